/*
 * Holds a flat snapshot of nine numbers taken from a TrackingState's buffer. Gson and the
 * JsonName-based serializer both read and write these same public fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Serialized under the one-letter keys a–i for both Gson and JsonName. Renaming a field keeps the
 * format, but changing a key letter changes it.
 */
public class ConfigDto {

    @JsonName(name = "a")
    @SerializedName(value = "a")
    public int kind;

    @JsonName(name = "b")
    @SerializedName(value = "b")
    public int count;

    @JsonName(name = "c")
    @SerializedName(value = "c")
    public float scale;

    @JsonName(name = "d")
    @SerializedName(value = "d")
    public float offsetX;

    @JsonName(name = "e")
    @SerializedName(value = "e")
    public float offsetY;

    @JsonName(name = "f")
    @SerializedName(value = "f")
    public int frames;

    @JsonName(name = "g")
    @SerializedName(value = "g")
    public float speed;

    @JsonName(name = "h")
    @SerializedName(value = "h")
    public float angle;

    @JsonName(name = "i")
    @SerializedName(value = "i")
    public int index;

    /**
     * Copies every buffer field. The (int) casts narrow kind, count, frames and index, so any
     * fraction or bits beyond int range are lost; a buffer value of 3.7 would store 3.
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
     * Leaves every field at zero. Gson uses a no-argument constructor when one exists and then
     * fills the fields from JSON.
     */
    public ConfigDto() {
    }
}
