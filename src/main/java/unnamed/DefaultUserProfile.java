/*
 * Supplies fallback profile values: every goal, the gender, weight and activity level are zero,
 * height is 175, imperial units are off, and the profile reports itself incomplete.
 */
package unnamed;

import java.util.Calendar;

public class DefaultUserProfile implements BasicUserProfile {
    /**
     * The only input to age. A calendar year 35 past this value gives an age of 35.
     */
    int birthdayYear = 1990;

    @Override
    public final boolean isProfileComplete() {
        return false;
    }

    @Override
    public final int getGender() {
        return 0;
    }

    @Override
    public final int getAge() {
        // Calendar.get(1) reads the YEAR field, so the age changes on 1 January rather than on a
        // birthday.
        return Calendar.getInstance().get(1) - birthdayYear;
    }

    @Override
    public final int getStepGoal() {
        return 0;
    }

    @Override
    public final int getSleepGoal() {
        return 0;
    }

    @Override
    public final int getCaloriesGoal() {
        return 0;
    }

    @Override
    public final int getAgeAt(long date) {
        // The date argument is ignored, so the result always equals getAge().
        return Calendar.getInstance().get(1) - birthdayYear;
    }

    @Override
    public final int getHeight() {
        return 175;
    }

    @Override
    public final double getWeight() {
        return 0.0d;
    }

    @Override
    public final int getDistanceGoal() {
        return 0;
    }

    @Override
    public final int getStandGoal() {
        return 0;
    }

    @Override
    public final boolean usesImperialUnits() {
        return false;
    }

    @Override
    public final int getWeightGoal() {
        return 0;
    }

    @Override
    public final int getActivityLevel() {
        return 0;
    }
}
