/*
 * Response body read by Gson or the JsonField mapper: a status code, a list of ItemRecord under
 * "p" and a list of SupporterInfo under "sl".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusResponse {

    @JsonField(name = "status")
    @SerializedName("status")
    public int status;

    @JsonField(name = "p")
    @SerializedName("p")
    public List<ItemRecord> pages;

    @JsonField(name = "sl")
    @SerializedName("sl")
    public List<SupporterInfo> sections;
}
