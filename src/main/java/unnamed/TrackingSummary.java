/*
 * Stores a summary of a tracked session under the single-letter keys a to g, for both Gson's
 * SerializedName and JsonName. The state-based constructor copies seven values out of the state's
 * trackPoint. When trackPoint is missing, it first creates an empty NetworkSample and stores it on
 * the state, so building a summary can change the state. Getters and setters expose each field
 * directly.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TrackingSummary {

    @SerializedName("a")
    @JsonName(name = "a")
    float maxSpeed;

    @SerializedName("b")
    @JsonName(name = "b")
    float avgSpeed;

    @SerializedName("c")
    @JsonName(name = "c")
    long startTime;

    @SerializedName("d")
    @JsonName(name = "d")
    float minSpeed;

    @SerializedName("e")
    @JsonName(name = "e")
    long endTime;

    @SerializedName("f")
    @JsonName(name = "f")
    float altitudeGain;

    @SerializedName("g")
    @JsonName(name = "g")
    long duration;

    public TrackingSummary(TrackingState state) {
        NetworkSample sink = state.trackPoint;
        // The fresh sample stays attached to the state, so later reads of state.trackPoint see
        // this same object, and every copied field starts at zero.
        if (sink == null) { sink = new NetworkSample(); state.trackPoint = sink; }
        maxSpeed      = sink.latitude;
        avgSpeed      = sink.downloadSpeed;
        startTime     = sink.rxBytes;
        minSpeed      = sink.longitude;
        endTime       = sink.txBytes;
        altitudeGain  = sink.altitude;
        duration      = sink.timestamp;
    }

    // ── Getters ───────────────────────────────────────────────────────────────
    public final float getMaxSpeed()     { return maxSpeed; }
    public final float getMinSpeed()     { return minSpeed; }
    public final float getAltitudeGain() { return altitudeGain; }
    public final float getAvgSpeed()     { return avgSpeed; }
    public final long getStartTime()     { return startTime; }
    public final long getEndTime()       { return endTime; }
    public final long getDuration()      { return duration; }

    /**
     * Zero, negative and NaN gains all return false; only a strictly positive value counts.
     */
    public final boolean hasAltitudeGain() {
        return altitudeGain > 0.0F;
    }

    // ── Setters ───────────────────────────────────────────────────────────────
    public final void setMaxSpeed(float value) { this.maxSpeed = value; }
    public final void setMinSpeed(float value) { this.minSpeed = value; }
    public final void setAltitudeGain(float value) { this.altitudeGain = value; }
    public final void setAvgSpeed(float value) { this.avgSpeed = value; }
    public final void setStartTime(long value) { this.startTime = value; }
    public final void setEndTime(long value) { this.endTime = value; }
    public final void setDuration(long value) { this.duration = value; }

    /**
     * Leaves every field at zero; Gson uses a no-argument constructor when one exists.
     */
    public TrackingSummary() {}
}
