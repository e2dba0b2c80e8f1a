package unnamed;

/**
 * Gson and JsonFieldName both map the single-letter JSON keys to these fields.
 */
public class SerializedRecord {

    @com.google.gson.annotations.SerializedName("m")
    @JsonFieldName(name = "m")
    public int count;

    @com.google.gson.annotations.SerializedName("e")
    @JsonFieldName(name = "e")
    public String label;

    @com.google.gson.annotations.SerializedName("t")
    @JsonFieldName(name = "t")
    public String title;
}
