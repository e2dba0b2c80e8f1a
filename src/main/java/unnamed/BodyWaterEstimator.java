package unnamed;

import com.mc.miband1.model2.Weight;

/**
 * Body water in kg after Hume and Weyers (1971), picker code 10, from the height in cm and the
 * weight in kg: 0.194786 * h + 0.296785 * w - 14.012934 for men and
 * 0.34454 * h + 0.183809 * w - 35.270121 for women.
 */
public class BodyWaterEstimator implements WeightCalculator2 {
    @Override
    public final float calculate(UserProfile userProfile, Weight weight) {
        double height = userProfile.getHeightCm();
        if (!userProfile.isGender()) {
            return (float) (height * 0.194786 + weight.getValue() * 0.296785 - 14.012934);
        }
        return (float) (height * 0.34454 + weight.getValue() * 0.183809 - 35.270121);
    }
}
