/*
 * Computes a linear value from weight and height, choosing the coefficients by the profile's
 * gender flag.
 */
package unnamed;

import com.mc.miband1.model2.Weight;

public class WeightFormulaCalculator implements WeightCalculator2 {
    @Override
    public final float calculate(UserProfile userProfile, Weight weight) {
        if (!userProfile.isGender()) {
            // Weight 70, height 170: 28.497 + 45.39 − 19.2 ≈ 54.69.
            return (float) (weight.getValue() * 0.40709999203681946 + userProfile.getHeightCm() * 0.267F - 19.200000762939453);
        } else {
            return (float) (weight.getValue() * 0.25200000405311584 + userProfile.getHeightCm() * 0.473F - 48.29999923706055);
        }
    }
}
