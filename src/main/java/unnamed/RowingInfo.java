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

    /**
     * The rowing part of the band's summary frame (WorkoutSyncParser, mode 23). The frame's
     * rowing figures are not among the parts the parser keeps in the state, so every field stays
     * at zero.
     */
    public RowingInfo(TrackingState state) {
    }

    /**
     * The rowing figures of the band's protobuf record (WorkoutSyncParser); the message carries no
     * field of its own in the checkout, so every field stays at zero.
     */
    public RowingInfo(RowingStats stats) {
    }
}
