package unnamed;

import static org.junit.Assert.assertArrayEquals;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The heart-rate figures behind the heart screens, sleep heart rate and heart report (job 42). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // plain computations, no app start
public class HeartZoneCalculatorRulesTest {

    @Test
    public void statsSkipEmptyReadingsForTheExtremesButCountThemInTheMean() {
        UserPreferences prefs = new UserPreferences();
        prefs.setHeartZone5(80);

        long[] stats = HeartZoneCalculator.computeHeartStats(prefs, Arrays.asList(
                new HeartMonitorData(1000, 60), new HeartMonitorData(2000, 0), new HeartMonitorData(3000, 90)));

        // max, mean, min, time of min, time of max, at or below mean, above mean, size, mean under zone 5
        assertArrayEquals(new long[]{90, 50, 60, 1000, 3000, 1, 2, 3, 30}, stats);
    }
}
