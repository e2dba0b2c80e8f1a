package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Rowing values of one workout, stored as JSON in WorkoutData through Gson under one-letter keys.
 * Changing a key breaks reading records already written.
 */
public class RowingInfo {
    @SerializedName("a")
    @JsonName(name = "a")
    public int strokes;
    @SerializedName("b")
    @JsonName(name = "b")
    public int sets;
    @SerializedName("c")
    @JsonName(name = "c")
    public float cadence;
    @SerializedName("d")
    @JsonName(name = "d")
    public float driveTime;
    @SerializedName("e")
    @JsonName(name = "e")
    public float returnTime;

    /**
     * Needed for deserialization; every field starts at zero.
     */
    public RowingInfo() {
    }
}
