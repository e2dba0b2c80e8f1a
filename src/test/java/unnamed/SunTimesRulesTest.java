/*
 * Parses a sunrise/sunset JSON answer while UTC is the default zone and checks that each time
 * comes out as local hour and minute. The zone saved at construction is restored after the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.util.TimeZone;

/** The sunrise/sunset answer becomes local hours and minutes. */
public class SunTimesRulesTest {
    /**
     * Captured before the test replaces the default zone.
     */
    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void offsetsWithAColonAreReadAndTimesAreGivenInTheDeviceZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        SunTimes times = SunTimes.parse("{\"status\":\"OK\",\"results\":{"
                + "\"sunrise\":\"2024-06-01T05:30:00+05:30\",\"sunset\":\"2024-06-01T19:45:00-02:00\"}}");
        // 05:30 at +05:30 is 00:00 UTC.
        assertEquals(0, times.getSunriseHour());
        assertEquals(0, times.getSunriseMinute());
        // 19:45 at −02:00 is 21:45 UTC.
        assertEquals(21, times.getSunsetHour());
        assertEquals(45, times.getSunsetMinute());
    }
}
