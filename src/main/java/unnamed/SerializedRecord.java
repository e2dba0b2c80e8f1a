package unnamed;

/**
 * Gson and JsonName both map the single-letter JSON keys to these fields.
 */
public class SerializedRecord {

    @com.google.gson.annotations.SerializedName("m")
    @JsonName(name = "m")
    public int count;

    @com.google.gson.annotations.SerializedName("e")
    @JsonName(name = "e")
    public String label;

    @com.google.gson.annotations.SerializedName("t")
    @JsonName(name = "t")
    public String title;
}
