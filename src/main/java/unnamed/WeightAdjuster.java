/*
 * Converts a weight with the fixed formula (0.907 × value − 1.976) × 0.72 and ignores the profile.
 * For example, 70 gives about 44.3.
 */
package unnamed;

import com.mc.miband1.model2.Weight;

public class WeightAdjuster implements WeightCalculator2 {
    @Override
    public final float calculate(UserProfile profile, Weight weight) {
        return (float) ((-1.9759999513626099D + 0.9070000052452087D * weight.getValue()) * 0.7200000286102295D);
    }
}
