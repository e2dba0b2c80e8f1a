package unnamed;

/**
 * The user's body data and units, as the step length, distance and body composition formulas
 * read them.
 */
public interface UserProfile {

    int getAgeAt(long timeMillis);

    int getDistanceUnit();

    int getHeight();

    int getHeightCm();

    int getHip();

    int getNeck();

    double getStepLength();

    int getWaist();

    boolean isGender();

    boolean isStepLengthManual();
}
