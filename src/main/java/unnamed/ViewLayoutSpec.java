package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Each field maps to the same one-letter key for Gson and JsonKey, so renaming a field keeps the
 * JSON format. Missing keys leave 0 or false.
 */
public class ViewLayoutSpec {
    @SerializedName("id")
    @JsonKey(name = "id")
    public int identifier;

    @SerializedName("w")
    @JsonKey(name = "w")
    public int width;

    @SerializedName("h")
    @JsonKey(name = "h")
    public int height;

    @SerializedName("m")
    @JsonKey(name = "m")
    public int margin;

    @SerializedName("p")
    @JsonKey(name = "p")
    public int padding;

    @SerializedName("t")
    @JsonKey(name = "t")
    public boolean transparent;

    @SerializedName("s")
    @JsonKey(name = "s")
    public int size;

    @SerializedName("l")
    @JsonKey(name = "l")
    public int left;

    @SerializedName("b")
    @JsonKey(name = "b")
    public int bottom;

    @SerializedName("o")
    @JsonKey(name = "o")
    public int offset;
}
