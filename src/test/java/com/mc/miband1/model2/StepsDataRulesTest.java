/*
 * Checks the step-count bounds around ApplicationMC.maxDigits, both in the StepsData constructor
 * and in setSteps. It also checks the calorie estimate that calcCalories derives from the
 * profile's height and weight. The calorie test installs its profile with setInstance, and the
 * @After hook clears it.
 */
package com.mc.miband1.model2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The step record that the steps screens and widgets (job 39) store and show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // plain computations, no app start
public class StepsDataRulesTest {

    @After
    public void dropProfile() {
        UserPreferences.setInstance(null);
    }

    @Test
    public void outOfRangeCountsBecomeZeroOnCreationAndAreIgnoredOnUpdateUnlessImported() {
        int max = ApplicationMC.maxDigits;
        // For the constructor, maxDigits itself is already out of range and is stored as 0. A
        // count of -1 is kept as given, while -2 becomes 0.
        assertEquals(0, new StepsData(1, max).getSteps());
        assertEquals(-1, new StepsData(1, -1).getSteps());
        assertEquals(0, new StepsData(1, -2).getSteps());

        StepsData data = new StepsData(1, 500);
        // setSteps keeps the old 500 for a count above maxDigits but accepts maxDigits itself,
        // unlike the constructor.
        data.setSteps(max + 1);
        assertEquals(500, data.getSteps());
        data.setSteps(max);
        assertEquals(max, data.getSteps());
        // A negative count on update is stored as 0, where the constructor kept -1.
        data.setSteps(-1);
        assertEquals(0, data.getSteps());
        // With the second argument true, the limit is not applied and max + 1 is stored.
        data.setSteps(max + 1, true);
        assertEquals(max + 1, data.getSteps());
    }

    @Test
    public void caloriesFollowTheStrideFromHeightAndTheWeight() {
        Context context = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences();
        prefs.setHeight(170);
        prefs.setWeight(70);
        UserPreferences.setInstance(prefs);

        // Height 170 and weight 70 give 384 for 10000 steps, while a null context gives 0.
        assertEquals(384, StepsData.calcCalories(context, 10000));
        assertEquals(0, StepsData.calcCalories(null, 10000));
    }
}
