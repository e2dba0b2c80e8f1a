/*
 * Computes a float as a linear combination of the weight value and the profile height minus a
 * constant, choosing one of two coefficient sets by the profile's gender flag.
 */
package unnamed;

import com.mc.miband1.model2.Weight;

public class BodyCompositionCalculator implements WeightCalculator2 {
    @Override
    public final float calculate(UserProfile userProfile, Weight weight) {
        boolean isFemale = userProfile.isGender();
        if (!isFemale) {
            // When isGender() is false this set applies; the arithmetic runs in double and is
            // narrowed to float only at the end.
            return (float) (weight.getValue() * 0.3280999958515167d + (userProfile.getHeight() * 0.33929f) - 29.533599853515625d);
        } else {
            return (float) (weight.getValue() * 0.29569000005722046d + (userProfile.getHeight() * 0.41813f) - 43.29330062866211d);
        }
    }
}
