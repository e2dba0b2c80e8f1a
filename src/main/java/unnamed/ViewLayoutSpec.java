/*
 * Holds integer layout values for a view plus one transparency flag, each read and written by Gson
 * under the one-letter key in SerializedName, which FieldName repeats.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ViewLayoutSpec {
    @SerializedName("id")
    @FieldName(name = "id")
    public int identifier;

    @SerializedName("w")
    @FieldName(name = "w")
    public int width;

    @SerializedName("h")
    @FieldName(name = "h")
    public int height;

    @SerializedName("m")
    @FieldName(name = "m")
    public int margin;

    @SerializedName("p")
    @FieldName(name = "p")
    public int padding;

    /**
     * The only boolean; a key missing from the JSON leaves it false.
     */
    @SerializedName("t")
    @FieldName(name = "t")
    public boolean transparent;

    @SerializedName("s")
    @FieldName(name = "s")
    public int size;

    @SerializedName("l")
    @FieldName(name = "l")
    public int left;

    @SerializedName("b")
    @FieldName(name = "b")
    public int bottom;

    @SerializedName("o")
    @FieldName(name = "o")
    public int offset;
}
