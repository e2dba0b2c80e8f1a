package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills data and status from JSON fields of the same names; both annotations give one name.
 */
public class ApiResponse {
    @JsonName(name = "data") @SerializedName(value = "data")
    Payload data;
    @JsonName(name = "status") @SerializedName(value = "status")
    String status;

    /**
     * The data object of a media search answer: its result holds the items found.
     */
    public static class Payload {
        @JsonName(name = "result") @SerializedName(value = "result")
        Result result;
    }

    public static class Result {
        @JsonName(name = "items") @SerializedName(value = "items")
        java.util.List<MediaItem> items;
    }
}
