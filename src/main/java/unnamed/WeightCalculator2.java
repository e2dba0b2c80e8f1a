package unnamed;

import com.mc.miband1.model2.Weight;

/**
 * One body composition formula: a value (lean mass, fat, water...) computed from the user's
 * profile and a weight measurement. PluginFactory picks the formula by its code.
 */
public interface WeightCalculator2 {
    float calculate(UserProfile userProfile, Weight weight);
}
