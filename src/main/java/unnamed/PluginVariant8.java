package unnamed;

import com.mc.miband1.model2.Weight;

/**
 * Body water in kg after Behnke (1963), picker code 8: 72% of the lean mass estimated from the
 * height in cm, 0.204 * h^2 / 100 for men and 0.18 * h^2 / 100 for women.
 */
public class PluginVariant8 implements WeightCalculator2 {
    @Override
    public final float calculate(UserProfile userProfile, Weight weight) {
        double height = userProfile.getHeightCm();
        double factor = !userProfile.isGender() ? 0.204 : 0.18;
        return (float) (0.72 * (factor * height * height) / 100.0);
    }
}
