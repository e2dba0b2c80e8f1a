/*
 * Checks the labels the date axis formatter gives for week bars and for year bars. Week bars are
 * labelled as weekdays counted from the default locale's first day of the week, so the same value
 * reads differently under the UK and US locales. Year bars are month indexes formatted through a
 * calendar and date format set on the formatter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

/** The statistics charts' x axis: week bars count from the locale's first weekday, year bars are months. */
public class DateAxisFormatter2RulesTest {

    /**
     * Taken when the test instance is created and restored after each test, since the tests change
     * the JVM-wide default locale.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void weekBarsCountFromTheLocalesFirstDay() {
        Locale.setDefault(Locale.UK);
        DateAxisFormatter2 monday = new DateAxisFormatter2(0);
        assertEquals("Mon", monday.getFormattedValue(0f, null));
        // 2.4 is treated as bar 2: the third day counted from Monday is Wednesday under the UK
        // locale, and from Sunday it is Tuesday under the US locale.
        assertEquals("Wed", monday.getFormattedValue(2.4f, null));
        Locale.setDefault(Locale.US);
        assertEquals("Tue", new DateAxisFormatter2(0).getFormattedValue(2.4f, null));
    }

    @Test
    public void yearBarsAreZeroBasedMonthsRollingIntoTheNextYear() {
        Locale.setDefault(Locale.US);
        DateAxisFormatter2 months = new DateAxisFormatter2(1);
        // The calendar starts at March 2024, yet value 0 gives January 2024, so the value replaces
        // the month; value 12 moves into January of the next year.
        months.calendar = Calendar.getInstance();
        months.calendar.set(2024, Calendar.MARCH, 1);
        months.dateFormat = new SimpleDateFormat("MMM yyyy");
        assertEquals("Jan 2024", months.getFormattedValue(0f, null));
        assertEquals("Jan 2025", months.getFormattedValue(12f, null));
    }
}
