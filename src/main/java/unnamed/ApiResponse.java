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
}
