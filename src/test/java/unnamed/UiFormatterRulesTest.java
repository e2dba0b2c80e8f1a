/*
 * Exercises UiFormatter's text helpers against Robolectric's application resources. The expected
 * unit labels are read from the same string resources, not hard-coded. Only the calories test
 * installs a shared UserPreferences, and the @After hook clears it. The time-of-day test switches
 * the 24-hour setting through Robolectric's settings shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/** The screens' value formatters: energy unit, clock minutes, pace/speed units, deltas, durations, times of day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UiFormatterRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an expected unit label through the same pickLabel call, from a short and a long
     * resource string.
     */
    private String label(int shortId, int longId) {
        return UiFormatter.pickLabel(context.getString(shortId), context.getString(longId));
    }

    @After
    public void resetPreferences() {
        UserPreferences.setInstance(null);
    }

    @Test
    public void caloriesChosenInKilojoulesAreConvertedWithTheirLabel() {
        UserPreferences prefs = new UserPreferences(context, true);
        prefs.setCaloriesUnit(1);
        UserPreferences.setInstance(prefs);
        // Unit 1 is kilojoules: 500 × 4.184 = 2092, printed as a whole number, then a space and
        // the kJ label.
        assertEquals("2092 " + context.getString(R.string.unit_kj), UiFormatter.formatCaloriesPlain(500, context));
    }

    @Test
    public void minutesClockShowsHoursAndPaddedMinutesFromOneHour() {
        // Values under 60 show only the minutes. From one hour up, 65 gives "1:05" with the
        // minutes padded to two digits.
        assertEquals("45", UiFormatter.formatMinutesClock(45));
        assertEquals("1:05", UiFormatter.formatMinutesClock(65));
        assertEquals("10:00", UiFormatter.formatMinutesClock(600));
    }

    @Test
    public void paceTruncatesSecondsAndMilesScaleSpeedAndPace() {
        // 5.5 min gives 5:30. For 5.999, 0.999 × 60 = 59.94 is cut to 59 rather than rounded up to
        // 6:00.
        assertEquals("5:30", UiFormatter.formatPace(5.5, 0, context, false, true, false, 1f, true).toString());
        assertEquals("5:59", UiFormatter.formatPace(5.999, 0, context, false, true, false, 1f, true).toString());
        // Unit 1 is miles. The pace becomes 5 × 1.609344 = 8.0467 min, and 0.0467 × 60 = 2.8
        // truncates to 8:02. The speed becomes 10 / 1.609344 = 6.21.
        assertEquals("8:02", UiFormatter.formatPace(5.0, 1, context, false, true, false, 1f, true).toString());
        assertEquals("6.21", UiFormatter.formatSpeed(10, 1, context, false, false, 1f).toString());
        // stat types 1 and 3 are speeds, 10 a whole number, the others paces
        assertEquals("6.21", UiFormatter.formatValueByTypePlain(3, 10, 1, context));
        // 7.9 shows as "7", cut rather than rounded.
        assertEquals("7", UiFormatter.formatValueByTypePlain(10, 7.9, 0, context));
        assertEquals("5:30", UiFormatter.formatValueByTypePlain(4, 5.5, 0, context));
    }

    @Test
    public void deltasCarryAnArrowAndZeroOrInvalidIsNeutral() {
        // −2.36 shows as 2.4 after a down arrow, with the unit attached and no space.
        assertEquals("▼2.4kg", UiFormatter.formatDelta(-2.36, "kg"));
        assertEquals("-", UiFormatter.formatDelta(0, "kg"));
        assertEquals("-", UiFormatter.formatDelta(Double.NaN, "kg"));
        // 12.6 gives a whole 13 percent. A zero percent gives an empty string, whereas formatDelta
        // gives "-" and formatDeltaInt gives "0".
        assertEquals("▲13%", UiFormatter.formatDeltaPercent(12.6));
        assertEquals("", UiFormatter.formatDeltaPercent(0));
        // Positive integers get an up arrow and a comma between thousands.
        assertEquals("▲1,234", UiFormatter.formatDeltaInt(1234));
        assertEquals("0", UiFormatter.formatDeltaInt(0));
    }

    @Test
    public void durationKeepsTheSignAndShowsMinutesOnceThereAreHours() {
        String hour = label(R.string.hour, R.string.hour_local);
        String minute = label(R.string.minute, R.string.minute_local);
        // −90 min becomes −1 h 30 min, with the sign shown only on the hours. 120 still shows "0"
        // minutes once there are hours.
        assertEquals("-1" + hour + " 30" + minute, UiFormatter.formatDurationShort(-90, context));
        assertEquals("2" + hour + " 0" + minute, UiFormatter.formatDurationShort(120, context));
        // The minutes delta uses an arrow instead of a minus sign.
        assertEquals("▼45" + minute, UiFormatter.formatDeltaMinutes(-45, context));
    }

    @Test
    public void durationWithSpacingLeavesOutZeroPartsAndCanStripSpaces() {
        String hour = label(R.string.hour, R.string.hour_local);
        String minute = label(R.string.minute, R.string.minute_local);
        String second = label(R.string.second, R.string.second_local);
        // 3725 s = 1 h, 2 min, 5 s.
        String full = "1" + hour + " 2" + minute + " 5" + second;
        assertEquals(full, UiFormatter.formatDurationWithSpacing(context, 3725, true));
        assertEquals(full.replace(" ", ""), UiFormatter.formatDurationWithSpacing(context, 3725, false));
        // 120 s shows only the minutes, because the zero hour and second parts are left out.
        assertEquals("2" + minute, UiFormatter.formatDurationWithSpacing(context, 120, true));
    }

    @Test
    public void timeOfDayFollowsTheClockSettingWithoutMarker() {
        ShadowSettings.set24HourTimeFormat(true);
        // 870 minutes is 14:30. With the 12-hour setting it shows 02:30, with two digits and no
        // AM/PM marker.
        assertEquals("14:30", UiFormatter.formatTimeOfDay(870, context));
        ShadowSettings.set24HourTimeFormat(false);
        assertEquals("02:30", UiFormatter.formatTimeOfDay(870, context));
    }
}
