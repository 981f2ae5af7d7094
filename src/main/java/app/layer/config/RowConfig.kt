/*
 * One row of a layer config, read by Gson, holding its LayoutItem list and spacing. Missing keys
 * leave top and bottom at 0, abandonLimit at 4 and the rest null.
 */
package app.layer.config

import com.google.gson.annotations.SerializedName
import java.util.LinkedList

class RowConfig
{
    @SerializedName("type")          var type: String? = null
    @SerializedName("items")         var itemList: LinkedList<LayoutItem>? = null
    @SerializedName("top")           var top = 0f
    @SerializedName("bottom")        var bottom = 0f
    @SerializedName("grid")          var grid: List<Int>? = null
    @SerializedName("over_scroll")   var overScroll: List<String>? = null
    @SerializedName("available")     var available: String? = null
    @SerializedName("row_bg")        var rowBg: String? = null
    @SerializedName("abandon_limit") var abandonLimit: Int = 4
}
