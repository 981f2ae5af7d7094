/*
 * One item in a row, read by Gson from the JSON keys named in SerializedName. Fields whose key is
 * missing keep their defaults, so the strings and the lists align and occupy stay null.
 */
package app.layer.config

import com.google.gson.annotations.SerializedName

class LayoutItem
{
    @SerializedName("title")        var title: String? = null
    @SerializedName("icon")         var icon: String? = null
    @SerializedName("target")       var target: String? = null
    @SerializedName("end_of_line")  var endOfLine = false

    @SerializedName("ref")          var ref: String? = null

    @SerializedName("align")        var align: List<String>? = null
    @SerializedName("layout")       var layout: String? = null
    @SerializedName("thumbnail")    var thumbnail: String? = null
    @SerializedName("brief")        var brief: String? = null
    @SerializedName("background")   var background: String? = null
    @SerializedName("video")        var video: String? = null
    @SerializedName("occupy")       var occupy: List<Int>? = null

    // When the JSON omits them, count is 1 and level is 2.
    @SerializedName("count")        var count = 1

    @SerializedName("level")        var level = 2
}
