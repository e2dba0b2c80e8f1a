/*
 * Holds a label's id, title and color for Gson, which reads and writes them under the JSON keys i,
 * t and c.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LabelInfo(id: Int = 0, title: String = "", color: Int = 0) {
    @SerializedName("i")
    private val id: Int = id

    @SerializedName("t")
    private val title: String = title

    @SerializedName("c")
    private val color: Int = color
}
