/*
 * Holds a chart's enabled flag and three int values, with a mask constructor that fills in
 * defaults for chosen arguments.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChartStyle {
    public boolean enabled;
    public int startValue;
    public int endValue;
    public int stepValue;

    // Each set bit of mask replaces the matching argument with its default.
    public ChartStyle(boolean enabled, int startValue, int endValue, int stepValue, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? -17494 : startValue, (mask & 4) != 0 ? -1 : endValue,
                (mask & 8) != 0 ? -1739917 : stepValue);
    }

    public ChartStyle(boolean enabled, int startValue, int endValue, int stepValue) {
        this.enabled = enabled;
        this.startValue = startValue;
        this.endValue = endValue;
        this.stepValue = stepValue;
    }

    public ChartStyle() {
        // Mask bits 1, 2, 4 and 8 stand for enabled, startValue, endValue and stepValue, so 15
        // sets all four to their defaults: false, -17494, -1 and -1739917.
        this(false, 0, 0, 0, 15, null);
    }
}
