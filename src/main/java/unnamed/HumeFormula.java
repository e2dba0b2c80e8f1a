package unnamed;

import com.mc.miband1.model2.Weight;

/**
 * Body fat percentage after Eddy et al. (1976), picker code 2: 1.281 * BMI - 10.13 for men and
 * 1.48 * BMI - 7.0 for women.
 */
public class HumeFormula implements WeightCalculator2 {
    @Override
    public final float calculate(UserProfile userProfile, Weight weight) {
        double bmi = weight.calcBMI(userProfile);
        if (!userProfile.isGender()) {
            return (float) (bmi * 1.281 - 10.13);
        }
        return (float) (bmi * 1.48 - 7.0);
    }
}
