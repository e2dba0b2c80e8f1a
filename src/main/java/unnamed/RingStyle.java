package unnamed;

import android.graphics.PointF;

/**
 * Builder of one ring of a decoview ring chart (a ShapeState): its colour, line width and how far its
 * value reaches its maximum. The other values that ShapeState takes keep their defaults.
 */
public final class RingStyle {
    public final int color;
    public float strokeWidth;
    public float value;
    public float maxValue;
    public int startIndex;
    public int endIndex;
    public float progress;
    public float centerX;
    public float centerY;
    public boolean reversed;
    public boolean looped;
    public boolean enabled;
    public int stepCount;
    public boolean active;
    public PointF point;

    public RingStyle(int color) {
        this.color = color;
    }

    /** The ring is filled as far as value reaches maxValue (a steps ring: the goal, then the steps up to it). */
    public RingStyle setRange(float maxValue, float value) {
        this.value = value;
        this.maxValue = maxValue;
        return this;
    }
}
