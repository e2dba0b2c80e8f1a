/*
 * Computes lean mass as weight minus the fat share, giving 0 when fat is 0; e.g. 80 with 25% fat
 * gives 80 - 20 = 60.
 */
package unnamed;

import com.mc.miband1.model2.Weight;

public class LeanWeightCalculator implements WeightCalculator2 {
    @Override
    public final float calculate(UserProfile userProfile, Weight w) {
        float fat = w.getFat();
        if (fat == 0)
            return 0;
        float fatWeight = (float) (w.getValue() * fat / 100.0);
        return (float) (w.getValue() - fatWeight);
    }
}
