package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One preview picture of a community watchface module: its address.
 */
public class BandBbsImage {
    @JsonName(name = "url")
    @SerializedName("url")
    String url;

    public final String getUrl() {
        return url;
    }
}
