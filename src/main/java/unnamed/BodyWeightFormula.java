/*
 * Computes a single figure from height and weight with a linear formula, using a different set of
 * coefficients for each value of the profile's gender flag.
 */
package unnamed;

import com.mc.miband1.model2.Weight;

public class BodyWeightFormula implements WeightCalculator2 {
    @Override
    public final float calculate(UserProfile userProfile, Weight weight) {
        double intercept;
        double slope;
        double value;
        // false flag: 170 cm and 70 kg give 170*0.243057-28.3497 + 70*0.366248, about 38.61. true
        // flag: 170*0.262513-26.6224 + 70*0.232948, about 34.31.
        if (!userProfile.isGender()) {
            intercept = userProfile.getHeightCm() * 0.243057f + -28.3497f;
            slope = 0.3662480115890503d;
            value = weight.getValue();
        } else {
            intercept = userProfile.getHeightCm() * 0.262513f + -26.6224f;
            slope = 0.23294800519943237d;
            value = weight.getValue();
        }
        return (float) (value * slope + intercept);
    }
}
