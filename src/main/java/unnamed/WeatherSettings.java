/*
 * Holds float values and one int that Gson serializes under single-letter keys. They are filled
 * either field by field through setters or in one step from a tracking state's StreamDecoder. The
 * copying constructor pairs fields with decoder fields of different names, so a field here usually
 * does not hold the decoder value of the same name. maximum is never copied, and the level, gain
 * and speed values can be set but not read back through this class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class WeatherSettings {
    /**
     * Keys in the JSON are these single letters, not field names, so renaming a field keeps the
     * format while changing a key changes it.
     */
    @SerializedName("b")
    @JsonName(name = "b")
    private float maximum;
    @SerializedName("a")
    @JsonName(name = "a")
    private float minimum;
    @SerializedName("c")
    @JsonName(name = "c")
    private float offset;
    @SerializedName("d")
    @JsonName(name = "d")
    private float scale;

    @SerializedName("e")
    @JsonName(name = "e")
    private float step;
    @SerializedName("f")
    @JsonName(name = "f")
    private float bias;
    @SerializedName("g")
    @JsonName(name = "g")
    private float range;
    @SerializedName("h")
    @JsonName(name = "h")
    private float weight;
    @SerializedName("i")
    @JsonName(name = "i")
    private int factor;
    @SerializedName("l")
    @JsonName(name = "l")
    private float limit;
    @SerializedName("m")
    @JsonName(name = "m")
    private float strength;

    @SerializedName("n")
    @JsonName(name = "n")
    private float boost;
    @SerializedName("o")
    @JsonName(name = "o")
    private float ratio;
    @SerializedName("p")
    @JsonName(name = "p")
    private float decay;
    @SerializedName("q")
    @JsonName(name = "q")
    private float threshold;

    // The skiing values of the band's summary that the sync parser reads beside the ones above
    // (WorkoutSyncParser); none of the fields above is known to hold them, so they are kept under
    // their own names.
    private float level;
    /**
     * Like level, gain and speed carry no SerializedName, so Gson keys them by their field names.
     */
    private float gain;
    private float speed;

    /**
     * Creates a StreamDecoder and stores it on trackingState when it has none, so this constructor
     * changes its argument.
     */
    public WeatherSettings(TrackingState trackingState) {
        StreamDecoder weatherValues = trackingState.dataReady;
        if (weatherValues == null) {
            weatherValues = new StreamDecoder();
            trackingState.dataReady = weatherValues;
        }
        // Fields are paired by this list, not by name: strength takes the decoder's speed and
        // scale takes its strength, so any change of pairing is made here.
        this.minimum = weatherValues.minimum;
        this.offset = weatherValues.offset;
        this.strength = weatherValues.speed;
        this.boost = weatherValues.limit;
        this.ratio = weatherValues.scale;
        this.decay = weatherValues.gain;
        // The cast truncates toward zero, e.g. a bias of 3.9 gives factor 3 and -2.7 gives -2; NaN
        // gives 0.
        this.factor = (int) weatherValues.bias;
        this.step = weatherValues.decay;
        this.limit = weatherValues.mode;
        this.bias = weatherValues.weight;
        this.scale = weatherValues.strength;
        this.weight = weatherValues.ratio;
        this.range = weatherValues.range;
        this.threshold = weatherValues.threshold;
    }

    /**
     * Leaves every value at 0 until a setter or a deserializer fills it.
     */
    public WeatherSettings() {
    }

    public final boolean isMinimumPositive() {
        // Strictly greater than zero, so 0, -0.0 and NaN all give false.
        return this.minimum > 0.0f;
    }

    public final float getMinimum() {
        return this.minimum;
    }

    public final void setMinimum(float f) {
        this.minimum = f;
    }

    public final float getMaximum() {
        return this.maximum;
    }

    /**
     * Only this setter gives maximum a value; the copying constructor leaves it at 0.
     */
    public final void setMaximum(float f) {
        this.maximum = f;
    }

    public final float getOffset() {
        return this.offset;
    }

    public final void setOffset(float f) {
        this.offset = f;
    }

    public final float getStrength() {
        return this.strength;
    }

    public final void setStrength(float f) {
        this.strength = f;
    }

    public final float getBoost() {
        return this.boost;
    }

    public final void setBoost(float f) {
        this.boost = f;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final void setRatio(float f) {
        this.ratio = f;
    }

    public final float getDecay() {
        return this.decay;
    }

    public final void setDecay(float f) {
        this.decay = f;
    }

    public final float getScale() {
        return this.scale;
    }

    public final void setScale(float f) {
        this.scale = f;
    }

    public final float getLimit() {
        return this.limit;
    }

    public final void setLimit(float f) {
        this.limit = f;
    }

    public final float getBias() {
        return this.bias;
    }

    public final void setBias(float f) {
        this.bias = f;
    }

    public final float getStep() {
        return this.step;
    }

    public final void setStep(float f) {
        this.step = f;
    }

    public final float getWeight() {
        return this.weight;
    }

    public final void setWeight(float f) {
        this.weight = f;
    }

    public final int getFactor() {
        return this.factor;
    }

    public final void setFactor(int i) {
        this.factor = i;
    }

    public final float getRange() {
        return this.range;
    }

    public final void setRange(float f) {
        this.range = f;
    }

    public final float getThreshold() {
        return this.threshold;
    }

    public final void setThreshold(float f) {
        this.threshold = f;
    }

    /**
     * No getter exists for level, gain or speed, so values set here are read back only by code
     * that reaches the fields directly, such as Gson.
     */
    public final void setLevel(float level) {
        this.level = level;
    }

    public final void setGain(float gain) {
        this.gain = gain;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }
}
