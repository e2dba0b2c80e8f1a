/*
 * Estimates body fat percentage from the profile's height and its neck, waist and hip
 * measurements. isGender chooses between the two formulas.
 */
package unnamed;

import com.mc.miband1.model2.Weight;

// Circumference-based body fat estimate; results outside 0..60 % yield 0.
public class BodyFatCalculator2 implements WeightCalculator2 {

    @Override
    public final float calculate(UserProfile profile, Weight weight) {
        double constant;
        double heightLog;
        double factor;
        if (profile.isGender()) {
            int waist = profile.getWaist();
            // The log argument is clamped to at least 1, so a zero or negative sum gives log10(1)
            // = 0 instead of NaN or negative infinity.
            constant = 1.29579 - Math.log10(Math.max(1, profile.getHip() + waist - profile.getNeck())) * 0.35004;
            heightLog = Math.log10(profile.getHeight());
            factor = 0.221;
        } else {
            constant = 1.0324 - Math.log10(Math.max(1, profile.getWaist() - profile.getNeck())) * 0.19077;
            heightLog = Math.log10(profile.getHeight());
            factor = 0.15456;
        }
        // Example for the else branch with waist 90, neck 40 and height 180. log10(50) * 0.19077 =
        // 0.3241, so constant = 0.7083, and log10(180) * 0.15456 = 0.3486. 495 / 1.0569 = 468.4,
        // minus 450 gives about 18.4.
        double result = 495.0 / (heightLog * factor + constant) - 450.0;
        return (float)(result < 0.0 || result > 60.0 ? 0.0 : result);
    }
}
