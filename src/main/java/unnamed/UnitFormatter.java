package unnamed;

import java.util.Locale;

/**
 * Text of the segment table cells: whole numbers, distances in km or miles, paces as minutes and
 * seconds, speeds in km/h or mph.
 */
public final class UnitFormatter {
    private UnitFormatter() {
    }

    public static String formatNumber(int value) {
        return String.valueOf(value);
    }

    /** meters shown in km, or in miles when imperial, with two decimals. */
    public static String formatDistance(int meters, boolean imperial) {
        double value = imperial ? meters / 1609.344d : meters / 1000.0d;
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    /** seconds per km (or per mile) as m:ss. */
    public static String formatPace(long seconds) {
        if (seconds < 0) {
            seconds = -seconds;
        }
        return String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60);
    }

    /** speed in metres per second shown in km/h, or mph when imperial, with one decimal. */
    public static String formatSpeed(float metersPerSecond, boolean imperial) {
        float value = imperial ? metersPerSecond * 2.236936f : metersPerSecond * 3.6f;
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
