/*
 * Shared default instance: a WaterFormulaB built with argument 1.
 */
package unnamed;

public interface Defaults {
    public static final WaterFormulaB DEFAULT_VALUE = new WaterFormulaB(1);
}
