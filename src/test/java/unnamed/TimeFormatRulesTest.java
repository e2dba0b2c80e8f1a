package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The workout segment table's split times: clock form and total minutes, with their negative fallbacks. */
public class TimeFormatRulesTest {

    @Test
    public void secondsBecomeHoursMinutesSeconds() {
        assertEquals("01:02:05", TimeFormat.formatHms(3725));
        assertEquals("00:00:00", TimeFormat.formatHms(-1));
    }

    @Test
    public void minutesSecondsCountWholeDaysIntoTheMinutes() {
        assertEquals("62:05", TimeFormat.formatMinutesSeconds(3725));
        assertEquals("1501:01", TimeFormat.formatMinutesSeconds(90061));
        assertEquals("00:00", TimeFormat.formatMinutesSeconds(-5));
    }
}
