package com.mc.miband1.model;

/**
 * The preset band vibrations offered by the custom vibration screen, in the order of
 * vibration_patterns_array (short, long, double, triple, heartbeat, wave). A pattern is the
 * comma-separated durations in milliseconds, vibrating and pausing in turn.
 */
public final class VibrationPatterns {

    private static final String[] PATTERNS = {
            "300,300",
            "1000,300",
            "300,200,300,300",
            "300,200,300,200,300,300",
            "150,100,250,600",
            "200,100,400,100,600,100,400,100,200,300"
    };

    private VibrationPatterns() {
    }

    /**
     * The pattern of the preset at the index; an unknown index gives the short vibration.
     */
    public static String getPattern(int index) {
        if (index < 0 || index >= PATTERNS.length) {
            return PATTERNS[0];
        }
        return PATTERNS[index];
    }
}
