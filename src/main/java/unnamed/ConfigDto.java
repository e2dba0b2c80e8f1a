package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Serialized under the one-letter keys a–i for both Gson and u13. Renaming a field keeps the
 * format, but changing a key letter changes it.
 */
public class ConfigDto {

    @u13(name = "a")
    @SerializedName(value = "a")
    public int kind;

    @u13(name = "b")
    @SerializedName(value = "b")
    public int count;

    @u13(name = "c")
    @SerializedName(value = "c")
    public float scale;

    @u13(name = "d")
    @SerializedName(value = "d")
    public float offsetX;

    @u13(name = "e")
    @SerializedName(value = "e")
    public float offsetY;

    @u13(name = "f")
    @SerializedName(value = "f")
    public int frames;

    @u13(name = "g")
    @SerializedName(value = "g")
    public float speed;

    @u13(name = "h")
    @SerializedName(value = "h")
    public float angle;

    @u13(name = "i")
    @SerializedName(value = "i")
    public int index;

    /**
     * kind, count, frames and index are narrowed to int from the buffer. The float fields are
     * copied as they are.
     */
    public ConfigDto(TrackingState trackingState) {
        this.kind = (int) trackingState.buffer.kind;
        this.count = (int) trackingState.buffer.count;
        this.scale = trackingState.buffer.scale;
        this.offsetX = trackingState.buffer.offsetX;
        this.offsetY = trackingState.buffer.offsetY;
        this.frames = (int) trackingState.buffer.frames;
        this.speed = trackingState.buffer.speed;
        this.angle = trackingState.buffer.angle;
        this.index = (int) trackingState.buffer.index;
    }

    /**
     * Leaves every field at 0. Gson can use it when reading.
     */
    public ConfigDto() {
    }
}
