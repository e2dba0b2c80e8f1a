/*
 * Computes a value from BMI, age at the weight's timestamp and a factor that is 1 when isGender()
 * is false, using one set of coefficients from age 16 on and another below.
 */
package unnamed;

import com.mc.miband1.model2.Weight;

public class WeightCorrection implements WeightCalculator2 {

    @Override
    public final float calculate(UserProfile userProfile, Weight weight) {
        int sexFactor = !userProfile.isGender() ? 1 : 0;
        double value;
        double offset;
        // From age 16 on the adult coefficients apply
        if (userProfile.getAgeAt(weight.getTimestamp()) >= 16) {
            // For example, BMI 25, age 30 and factor 0 give 25 * 1.2 + 30 * 0.23 - 5.4 ≈ 31.5.
            value = weight.calcBMI(userProfile) * 1.2000000476837158 + userProfile.getAgeAt(weight.getTimestamp()) * 0.23F - sexFactor * 10.8F;
            offset = 5.400000095367432;
        } else {
            value = weight.calcBMI(userProfile) * 1.2940000295639038 + userProfile.getAgeAt(weight.getTimestamp()) * 0.2F - sexFactor * 11.4F;
            offset = 8.0;
        }
        return (float) (value - offset);
    }
}
