package unnamed;

import com.mc.miband1.model2.Weight;

/**
 * Body fat percentage from the BMI-based equations of Gallagher et al. (2000) for Asian adults,
 * picker code 4: 51.9 - 740 / BMI + 0.029 * age for men and 64.8 - 752 / BMI + 0.016 * age for
 * women.
 */
public class BodyFatFormulaHolder2 implements WeightCalculator2 {
    @Override
    public final float calculate(UserProfile userProfile, Weight weight) {
        double bmi = weight.calcBMI(userProfile);
        int age = userProfile.getAgeAt(weight.getTimestamp());
        if (!userProfile.isGender()) {
            return (float) (51.9 - 740.0 / bmi + age * 0.029);
        }
        return (float) (64.8 - 752.0 / bmi + age * 0.016);
    }
}
