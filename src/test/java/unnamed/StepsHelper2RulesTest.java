/*
 * Checks two StepsHelper2 rules: turning a step count into a distance for a 170 cm profile, and
 * turning cumulative step readings into per-interval increases. The preferences come from the
 * no-argument constructor and are handed straight to the call, not installed as a shared instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The step rules that the steps screens and widgets (job 39) and workout distances rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // plain computations, no app start
public class StepsHelper2RulesTest {

    /**
     * Profile with height 170 and every other setting left at its default.
     */
    private static UserPreferences profile170() {
        UserPreferences prefs = new UserPreferences();
        prefs.setHeight(170);
        return prefs;
    }

    @Test
    public void distanceComesFromTheHeightUnlessTheStrideRuleOrAManualStepApplies() {
        UserPreferences prefs = profile170();
        // The same 1000 steps give 703 with a third argument of 1 and 989 with 4, so that argument
        // changes the step length used.
        assertEquals(703, StepsHelper2.stepsToDistance(1000, prefs, 1));
        assertEquals(989, StepsHelper2.stepsToDistance(1000, prefs, 4));

        // Once a manual step length is switched on, it replaces the height-based one: 1000 × 75 /
        // 100 = 750.
        prefs.setStepLengthManual(true);
        prefs.setStepLength(75);
        assertEquals(750, StepsHelper2.stepsToDistance(1000, prefs, 1));
    }

    @Test
    public void stepDeltasKeepOnlyRisesAndRestartEachDay() {
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 4, 10, 0, 0);
        long t = day.getTimeInMillis();
        // 24 hours later, which lands on the next calendar day.
        long nextDay = t + 24 * 3600000L;
        // Cumulative readings of 100, 150, 150 and 180 on one day, then 40 and 70 on the next.
        List<StepsData> data = Arrays.asList(new StepsData(t, 100), new StepsData(t + 60000, 150),
                new StepsData(t + 120000, 150), new StepsData(t + 180000, 180),
                new StepsData(nextDay, 40), new StepsData(nextDay + 60000, 70));

        ArrayList deltas = StepsHelper2.computeStepDeltas(data);

        // Trace: 150 − 100 = 50, the flat 150 adds no entry, and 180 − 150 = 30. On the next day,
        // 40 starts a fresh count instead of counting as a drop, and 70 − 40 = 30.
        assertEquals(3, deltas.size());
        assertEquals(50, ((StepsData) deltas.get(0)).getSteps());
        assertEquals(30, ((StepsData) deltas.get(1)).getSteps());
        assertEquals(30, ((StepsData) deltas.get(2)).getSteps());
    }
}
