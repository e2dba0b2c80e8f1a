/*
 * Checks three Workout figures: active seconds after a pause, the heart-rate calorie formula read
 * from the shared profile, and pace or speed from a stored distance. Each test that needs a
 * profile installs one with setInstance, and the @After hook clears it.
 */
package com.mc.miband1.model2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The workout figures that the workout screens, summaries and exports (jobs 51, 54, 55) show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // plain computations, no app start
public class WorkoutRulesTest {

    /**
     * One hour in milliseconds, so a workout from 0 to HOUR spans 3600 seconds.
     */
    private static final long HOUR = 3600000L;

    @After
    public void dropProfile() {
        UserPreferences.setInstance(null);
    }

    @Test
    public void pausedSecondsComeOffTheSpanWithAFloorOfZero() {
        Workout workout = new Workout(Workout.WORKOUT_TYPE_RUNNING, 0, HOUR);
        workout.setPause(300);
        // 3600 − 300 = 3300.
        assertEquals(3300, workout.getSeconds());

        workout.setPause(4000);
        // 3600 − 4000 would be negative, so the result is held at 0.
        assertEquals(0, workout.getSeconds());

        workout.setPause(-5);
        // A negative pause adds no time: the full 3600 seconds remain, not 3605.
        assertEquals(3600, workout.getSeconds());
    }

    @Test
    public void heartFormulaFollowsSexWeightAgeWithAtLeastOneKcalAMinute() {
        Context context = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences();
        prefs.setWeight(70);
        // Deriving the birth year from the current year keeps the age at 30 whenever the test
        // runs.
        prefs.setBirthdayYear(Calendar.getInstance().get(Calendar.YEAR) - 30);
        UserPreferences.setInstance(prefs);

        prefs.setGender(false);
        // At 130 bpm for 1800 seconds (30 minutes), this profile gets 330 kcal, 11 a minute. At 40
        // bpm the result is raised to 30, one kcal a minute.
        assertEquals(330, Workout.getCaloriesHeartFormula(context, 130, 1800));
        assertEquals(30, Workout.getCaloriesHeartFormula(context, 40, 1800));

        prefs.setGender(true);
        // Switching only the gender flag raises the same session to 360, 12 a minute.
        assertEquals(360, Workout.getCaloriesHeartFormula(context, 130, 1800));
    }

    @Test
    public void paceAndSpeedComeFromTheStoredDistanceAndNoiseIsCappedToZero() {
        Context context = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences();
        UserPreferences.setInstance(prefs);
        Workout workout = new Workout(Workout.WORKOUT_TYPE_RUNNING, 0, HOUR / 2);
        workout.setDistanceForce(5000);

        // 5000 m in 30 minutes is 30 / 5 = 6 minutes per km, and 5 km in half an hour is 10 km/h.
        assertEquals(6.0, workout.getRhythm(context, prefs, Workout.WORKOUT_UNIT_MINKM), 0.0001);
        assertEquals(10.0, workout.getRhythm(context, prefs, Workout.WORKOUT_UNIT_KMH), 0.0001);

        workout.setDistanceForce(2); // 15000 min/km
        // 30 minutes over 0.002 km is 15000 min/km, which getRhythm reports as 0.
        assertEquals(0.0, workout.getRhythm(context, prefs, Workout.WORKOUT_UNIT_MINKM), 0.0);
    }
}
