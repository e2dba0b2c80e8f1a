/*
 * Estimates a muscle value from linear formulas in height and weight, choosing coefficients by the
 * profile's gender flag. Only the formula for a false flag also uses age at the weight's
 * timestamp.
 */
package unnamed;

import com.mc.miband1.model2.Weight;

public class WeightCalculator implements WeightCalculator2 {
    @Override
    public final float calculate(UserProfile userProfile, Weight weight) {
        float muscle;
        if (!userProfile.isGender()) {
            muscle = (float) ((2.447d - (0.09156d * ((double) userProfile.getAgeAt(weight.getTimestamp())))) + (0.1074d * ((double) userProfile.getHeight())) + (0.3362d * ((double) weight.getValue())));
        } else {
            muscle = (float) ((-2.097d) + (0.1069d * ((double) userProfile.getHeight())) + (0.2466d * ((double) weight.getValue())));
        }
        return muscle;
    }
}
