/*
 * A plain data holder whose four string fields map to short JSON keys, declared with both Gson's
 * SerializedName and a JsonName annotation.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RecordEntry {
    @JsonName(name = "id")
    @SerializedName(value = "id")
    public String id;
    @JsonName(name = "l")
    @SerializedName(value = "l")
    public String label;
    @JsonName(name = "p")
    @SerializedName(value = "p")
    public String path;
    @JsonName(name = "t")
    @SerializedName(value = "t")
    public String type;
}
