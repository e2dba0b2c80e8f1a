package unnamed;

/**
 * A user's profile as DefaultUserProfile gives it: completeness, gender, age, goals, height,
 * weight, units and activity level. (UserProfile is the body-data view that the formulas read.)
 */
public interface BasicUserProfile {
    boolean isProfileComplete();

    int getGender();

    int getAge();

    int getStepGoal();

    int getSleepGoal();

    int getCaloriesGoal();

    int getAgeAt(long date);

    int getHeight();

    double getWeight();

    int getDistanceGoal();

    int getStandGoal();

    boolean usesImperialUnits();

    int getWeightGoal();

    int getActivityLevel();
}
