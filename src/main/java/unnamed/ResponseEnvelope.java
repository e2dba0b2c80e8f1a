/*
 * Response shape with a "v" string and a "data" list of records, named for both Gson and JsonName.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseEnvelope {
    @SerializedName("v")
    @JsonName(name = "v")
    public String value;

    @SerializedName("data")
    @JsonName(name = "data")
    public List<SerializedRecord> items;
}
