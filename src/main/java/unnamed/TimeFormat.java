/*
 * Formats a count of seconds as HH:mm:ss or as mm:ss with zero-padded fields, and negative input
 * gives all zeros. Neither method caps its leading field at two digits.
 */
package unnamed;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeFormat {

    public static String formatHms(final long seconds) {
        if (seconds < 0) {
            return "00:00:00";
        }
        final int hours = (int) (seconds / 3600L);
        // Example: 3725 gives 1 hour, a remainder of 125, 2 minutes and 5 seconds, so the result
        // is "01:02:05".
        final long remainder = seconds - hours * 3600;
        final int minutes = (int) (remainder / 60L);
        final int secondsOut = (int) (remainder - minutes * 60);
        return String.format("%1$02d:%2$02d:%3$02d", hours, minutes, secondsOut);
    }

    public static String formatMinutesSeconds(final long seconds) {
        if (seconds < 0) {
            return "00:00";
        }
        final DateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        final Calendar calendar = formatter.getCalendar();
        calendar.setTimeInMillis(seconds * 1000L);
        // With a GMT calendar, HOUR_OF_DAY counts only the hours past the last whole day, so the
        // whole days are added back. Example: 90061 gives 1 day, hour 25, minute 1 and second 1,
        // so minutesOut is 1501 and the result is "1501:01".
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int days = (int) (seconds / 86400L); // whole days of the duration
        hour += 24 * days; // add the hours of the whole days
        final int minutes = calendar.get(Calendar.MINUTE);
        final int secondsOut = calendar.get(Calendar.SECOND);
        final int minutesOut = (hour > 0) ? (hour * 60) + minutes : minutes;
        return String.format("%1$02d:%2$02d", minutesOut, secondsOut);
    }
}
