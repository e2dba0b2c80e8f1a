/*
 * Estimates a percentage from BMI and the age at the weight's timestamp as 64.5 − 848/BMI +
 * 0.079·age, adding further terms when isGender() is false.
 */
package unnamed;

import com.mc.miband1.model2.Weight;

public class BodyFatCalculator implements WeightCalculator2 {
    // Body fat percentage estimated from BMI and age, with extra terms unless isFemale() holds
    @Override
    public final float calculate(UserProfile userProfile, Weight weight) {
        if (!userProfile.isGender()) {
            // With BMI 25 and age 40 the base is 33.74; this branch gives 33.74 − 16.4 + 2 + 1.56
            // = 20.9.
            double value = 64.5d - 1.0d / weight.calcBMI(userProfile) * 848.0d + userProfile.getAgeAt(weight.getTimestamp()) * 0.079f
                    - 16.4f + userProfile.getAgeAt(weight.getTimestamp()) * 0.05f;
            return (float) (1.0d / weight.calcBMI(userProfile) * 39.0d + value);
        }
        return (float) (64.5d - 1.0d / weight.calcBMI(userProfile) * 848.0d + userProfile.getAgeAt(weight.getTimestamp()) * 0.079f);
    }
}
