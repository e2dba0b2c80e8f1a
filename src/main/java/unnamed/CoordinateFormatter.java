package unnamed;

import java.util.Locale;

/**
 * A latitude/longitude pair as one column of the workout segment and pace strings
 * (WorkoutParser writes it, TrackInfo4 reads it back). The columns there are split on ',' and
 * entries on ';', so the pair is written with a space between and a '.' decimal point whatever
 * the user's locale.
 */
public final class CoordinateFormatter {

    public static String format(double latitude, double longitude) {
        return String.format(Locale.US, "%.6f %.6f", latitude, longitude);
    }

    /**
     * Returns {latitude, longitude}; a string that is not two numbers throws.
     */
    public static double[] parse(String text) {
        String[] parts = text.trim().split(" ");
        if (parts.length != 2) {
            throw new IllegalArgumentException("Bad coordinates: " + text);
        }
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }
}
