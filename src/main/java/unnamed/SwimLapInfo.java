/*
 * Holds one swim summary or lap, serialized by Gson and the project's JsonName annotation under
 * single-letter keys. One constructor copies from SwimmingStats. The other copies from a
 * TrackingState's lap data, creating and attaching that data when missing. Accessors read and
 * write the fields, and getSwimStyleName turns the style code into a localized label.
 */
package unnamed;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.mc.amazfit1.R;

public class SwimLapInfo {
    /**
     * Keys run a to q without j or k; each key is bound to its field, so field order does not
     * matter, but changing a key changes the JSON that is written and read.
     */
    @SerializedName("a")
    @JsonName(name = "a")
    private float distance;
    @SerializedName("b")
    @JsonName(name = "b")
    private float speed;
    @SerializedName("c")
    @JsonName(name = "c")
    private float calories;
    @SerializedName("d")
    @JsonName(name = "d")
    private float elevation;
    @SerializedName("e")
    @JsonName(name = "e")
    private int laps;
    @SerializedName("f")
    @JsonName(name = "f")
    private int strokes;
    @SerializedName("g")
    @JsonName(name = "g")
    private int swimStyle;
    @SerializedName("h")
    @JsonName(name = "h")
    private int heartRate;
    @SerializedName("i")
    @JsonName(name = "i")
    private float cadence;
    @SerializedName("l")
    @JsonName(name = "l")
    private float temperature;
    @SerializedName("m")
    @JsonName(name = "m")
    private int rounds;
    @SerializedName("n")
    @JsonName(name = "n")
    private int lapIndex;
    @SerializedName("o")
    @JsonName(name = "o")
    private int count;
    @SerializedName("q")
    @JsonName(name = "q")
    private int duration;
    @SerializedName("p")
    @JsonName(name = "p")
    private float pace;
    // The lap values of the band's swim summary that the sync parser reads beside the ones
    // above (WorkoutSyncParser); none of the fields above is known to hold them, so they are kept
    // under their own names.
    private float maxPace;
    private float minPace;
    private float avgStrokeRate;
    private int turnCount;
    private int lapTime;
    private int restTime;

    /**
     * No-argument constructor; fields keep their Java defaults, all zero, until set.
     */
    public SwimLapInfo() {
    }

    /**
     * Field names do not match the source: distance takes distance per stroke, speed takes average
     * stroke rate, calories takes maximum stroke rate, laps takes total strokes, strokes takes
     * swolf, heartRate takes trips and duration takes pool length.
     */
    public SwimLapInfo(SwimmingStats swimLapData) {
        this.distance = swimLapData.getAverageDistancePerStroke();
        this.speed = swimLapData.getAverageStrokeRate();
        this.calories = swimLapData.getMaximumStrokeRate();
        this.laps = swimLapData.getTotalStrokes();
        this.strokes = swimLapData.getSwolf();
        this.swimStyle = swimLapData.getMainSwimmingStyle();
        this.heartRate = swimLapData.getTrips();
        // elevation, cadence, temperature, rounds, lapIndex, count and pace are not set here and
        // stay zero.
        this.duration = swimLapData.getPoolLength();
    }

    /**
     * Side effect: a state with no timer gets a new SwimLapData attached, so later readers of the
     * same state share this instance.
     */
    public SwimLapInfo(TrackingState state) {
        SwimLapData swimLapData = state.timer;
        if (swimLapData == null) {
            swimLapData = new SwimLapData();
            state.timer = swimLapData;
        }

        this.distance = swimLapData.distance;
        this.speed = swimLapData.speed;
        this.calories = swimLapData.calories;
        this.elevation = swimLapData.elevation;
        this.laps = swimLapData.laps;
        this.strokes = swimLapData.strokes;
        this.swimStyle = swimLapData.swimStyle;
        this.heartRate = swimLapData.heartRate;
        this.cadence = swimLapData.cadence;
        this.temperature = swimLapData.temperature;
        this.rounds = swimLapData.rounds;
        this.lapIndex = swimLapData.lapIndex;
        this.count = swimLapData.count;
        // Duration comes from the state's pendingCount, not from the lap data; pace is never
        // copied.
        this.duration = state.pendingCount;
    }

    public final int getRounds() {
        return this.rounds;
    }

    public final int getLaps() {
        return this.laps;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final int getStrokes() {
        return this.strokes;
    }

    public final float getDistance() {
        return this.distance;
    }

    public final float getPace() {
        return this.pace;
    }

    public final float getCalories() {
        return this.calories;
    }

    public final int getHeartRate() {
        return this.heartRate;
    }

    public final float getCadence() {
        return this.cadence;
    }

    public final float getTemperature() {
        return this.temperature;
    }

    public final int getLapIndex() {
        return this.lapIndex;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getDuration() {
        return this.duration;
    }

    /**
     * Codes 1 to 4 and 6 have their own labels; 0, 5 and every other value fall back to freestyle,
     * the same label as code 2.
     */
    public final String getSwimStyleName(Context context) {
        switch (swimStyle) {
            case 1:
                return context.getString(R.string.swim_style_breast_stroke);
            case 2:
                return context.getString(R.string.swim_style_freestyle);
            case 3:
                return context.getString(R.string.swim_style_back_stroke);
            case 4:
                return context.getString(R.string.swim_style_medley);
            case 6:
                return context.getString(R.string.swim_style_butterfly);
            default: // Free
                return context.getString(R.string.swim_style_freestyle);
        }
    }

    /**
     * Parameter names differ from the fields; each setter writes the field in its own name, so
     * setRounds stores into rounds.
     */
    public final void setRounds(int laps) {
        this.rounds = laps;
    }

    public final void setLaps(int strokes) {
        this.laps = strokes;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

    public final void setStrokes(int swolf) {
        this.strokes = swolf;
    }

    public final void setDistance(float distance) {
        this.distance = distance;
    }

    public final void setPace(float pace) {
        this.pace = pace;
    }

    public final void setCalories(float calories) {
        this.calories = calories;
    }

    public final void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public final void setCadence(float cadence) {
        this.cadence = cadence;
    }

    public final void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public final void setElevation(float elevation) {
        this.elevation = elevation;
    }

    public final void setLapIndex(int lapIndex) {
        this.lapIndex = lapIndex;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setDuration(int count) {
        this.duration = count;
    }

    /**
     * Only a strictly positive distance counts: 0, negatives and NaN give false.
     */
    public final boolean hasDistance() {
        return this.distance > 0.0F;
    }

    public final void setSwimStyle(int swimStyle) {
        this.swimStyle = swimStyle;
    }

    /**
     * These setters write the six extra fields, which no constructor sets and no getter here
     * reads.
     */
    public final void setMaxPace(float maxPace) {
        this.maxPace = maxPace;
    }

    public final void setMinPace(float minPace) {
        this.minPace = minPace;
    }

    public final void setAvgStrokeRate(float avgStrokeRate) {
        this.avgStrokeRate = avgStrokeRate;
    }

    public final void setTurnCount(int turnCount) {
        this.turnCount = turnCount;
    }

    public final void setLapTime(int lapTime) {
        this.lapTime = lapTime;
    }

    public final void setRestTime(int restTime) {
        this.restTime = restTime;
    }
}
