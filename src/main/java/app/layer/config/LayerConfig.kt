/*
 * Layer settings read by Gson. Keys missing from the JSON keep these defaults, and rows arrive as
 * a list of RowConfig.
 */
package app.layer.config

import com.google.gson.annotations.SerializedName
import java.util.LinkedList

class LayerConfig
{
    @SerializedName("integrated")      var integrated = false

    @SerializedName("layer")           var layer: String? = null
    @SerializedName("top")             var top: Float? = null
    @SerializedName("fixed_height")    var fixedHeight: Float? = null

    @SerializedName("items")           var items: LinkedList<RowConfig>? = null
}
