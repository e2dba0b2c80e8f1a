/*
 * Maps an integer plugin type to a new WeightCalculator2 implementation, creating a fresh instance
 * on each call.
 */
package unnamed;

public class PluginFactory {
    public static WeightCalculator2 create(int pluginType) {
        switch (pluginType) {
            case 1: return new JamesFormula();
            case 2: return new HumeFormula();
            case 3: return new BodyFatCalculator();
            case 4: return new BodyFatFormulaHolder2();
            case 5: return new BodyCompositionCalculator();
            case 6: return new WeightFormulaCalculator();
            case 7: return new LeanWeightCalculator();
            case 8: return new PluginVariant8();
            case 9: return new WeightAdjuster();
            case 10: return new BodyWaterEstimator();
            case 11: return new BodyWeightFormula();
            case 12: return new WeightCorrection();
            case 13: return new BodyFatCalculator2();
            case 14: return new WeightCalculator();
            // Any type outside 1 to 14, including zero and negatives, falls back to
            // StringTableProvider(8) instead of failing, so this never returns null.
            default: return new StringTableProvider(8);
        }
    }
}
