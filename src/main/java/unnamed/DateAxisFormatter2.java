/*
 * Formats chart axis values as date text: each value is rounded to an index, written into one
 * Calendar that the instance reuses across calls, and formatted with a SimpleDateFormat made in
 * the constructor.
 */
package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

// Mode 0 formats day-of-week indexes, any other mode month indexes.
public final class DateAxisFormatter2 implements IAxisValueFormatter {
    public final int mode;
    public SimpleDateFormat dateFormat;
    public Calendar calendar;

    public DateAxisFormatter2(int i) {
        this.mode = i;
        // Mode 1 leaves calendar and dateFormat unset; every other mode gets a calendar at the
        // current time and the short weekday pattern EEE.
        switch (i) {
            case 1:
                return;
            default:
                this.calendar = Calendar.getInstance();
                this.dateFormat = new SimpleDateFormat("EEE");
                return;
        }
    }

    @Override
    public final String getFormattedValue(float f, AxisBase axisBase) {
        switch (this.mode) {
            case 0:
                Calendar calendar = this.calendar;
                // Field 7 is Calendar.DAY_OF_WEEK, and the index counts days from the locale's
                // first day of the week, so with Monday first 2.4 rounds to 2 and gives Wednesday.
                // An index outside 0 to 6 leaves whatever day the calendar already holds.
                float round = Math.round(f);
                if (round == 0.0f) {
                    calendar.set(7, calendar.getFirstDayOfWeek());
                } else if (round == 1.0f) {
                    calendar.set(7, calendar.getFirstDayOfWeek());
                    calendar.add(7, 1);
                } else if (round == 2.0f) {
                    calendar.set(7, calendar.getFirstDayOfWeek());
                    calendar.add(7, 2);
                } else if (round == 3.0f) {
                    calendar.set(7, calendar.getFirstDayOfWeek());
                    calendar.add(7, 3);
                } else if (round == 4.0f) {
                    calendar.set(7, calendar.getFirstDayOfWeek());
                    calendar.add(7, 4);
                } else if (round == 5.0f) {
                    calendar.set(7, calendar.getFirstDayOfWeek());
                    calendar.add(7, 5);
                } else if (round == 6.0f) {
                    calendar.set(7, calendar.getFirstDayOfWeek());
                    calendar.add(7, 6);
                }
                String formatted = this.dateFormat.format(calendar.getTime());
                // Output longer than four characters is cut to its first three only when the
                // default language code contains pt; all other output is returned unchanged.
                return (formatted.length() <= 4 || !Locale.getDefault().getLanguage().toLowerCase().contains("pt")) ? formatted : formatted.substring(0, 3);
            default:
                int round2 = Math.round(f);
                Calendar calendar2 = this.calendar;
                // Field 2 is Calendar.MONTH, which counts from 0 for January.
                calendar2.set(2, round2);
                SimpleDateFormat simpleDateFormat = this.dateFormat;
                return simpleDateFormat.format(calendar2.getTime());
        }
    }
}
