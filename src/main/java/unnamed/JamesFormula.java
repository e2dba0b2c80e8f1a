package unnamed;

import com.mc.miband1.model2.Weight;

/**
 * Body fat percentage after Deurenberg et al. (1991), picker code 1: 1.29 * BMI + 0.20 * age
 * - 11.4 * sex - 8.0, sex being 1 for men and 0 for women.
 */
public class JamesFormula implements WeightCalculator2 {
    @Override
    public final float calculate(UserProfile userProfile, Weight weight) {
        int sexFactor = !userProfile.isGender() ? 1 : 0;
        return (float) (weight.calcBMI(userProfile) * 1.29 + userProfile.getAgeAt(weight.getTimestamp()) * 0.20 - sexFactor * 11.4 - 8.0);
    }
}
