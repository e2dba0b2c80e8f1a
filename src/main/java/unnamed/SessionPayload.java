/*
 * Plain data holder for a session id, a data type and the data, all strings. The same JSON names
 * serve Gson and JsonName. Each field stays null until it is set or filled by deserialization.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SessionPayload {
    @JsonName(name = "data")
    @SerializedName("data")
    private String data;
    @JsonName(name = "dataType")
    @SerializedName("dataType")
    private String dataType;
    @JsonName(name = "sessionId")
    @SerializedName("sessionId")
    private String sessionId;

    public final String getData() {
        return this.data;
    }

    public final String getDataType() {
        return this.dataType;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setData(String str) {
        this.data = str;
    }

    public final void setDataType(String str) {
        this.dataType = str;
    }

    public final void setSessionId(String str) {
        this.sessionId = str;
    }
}
