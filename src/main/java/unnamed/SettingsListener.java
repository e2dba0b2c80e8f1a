/*
 * Writes a chosen formula into the user preferences of the fragment's context and saves them. The
 * mode fixed at construction picks which setting is written. Modes 0 and 1 store the selected
 * value directly as the BMI or lean-body-mass formula. Mode 2 maps the value to a body-fat formula
 * code, and any other mode maps it to a body-water code. Only mode 0 and the fall-through water
 * branch refresh the fragment's chart afterwards.
 */
package unnamed;

public final class SettingsListener extends IntAction {
    /**
     * 0 selects BMI, 1 lean body mass and 2 body fat, while any other value, including negatives,
     * selects body water.
     */
    public final int mode;
    public final WeightFragment screen;

    public SettingsListener(final WeightFragment screen, final int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onValueSelected(final int value) {
        final WeightFragment f = screen;
        switch (this.mode) {
            case 0: {
                com.mc.miband1.model.UserPreferences i = com.mc.miband1.model.UserPreferences.getInstance(f.getContext());
                i.setWeightBMIFormula(value);
                i.savePreferences(f.getContext());
                // Refreshes the chart with the first flag true, whereas the water branch passes
                // false.
                f.refreshChartAsync(f.rootView, true, false);
            }
            break;
            case 1: {
                // Lean Body Mass
                com.mc.miband1.model.UserPreferences.getInstance(f.getContext()).setLeanBodyMassFormula(value);
                // Saves without any chart refresh, as the body-fat branch also does.
                com.mc.miband1.model.UserPreferences.getInstance(f.getContext()).savePreferences(f.getContext());
            }
            break;
            case 2: {
                // Body Fat
                com.mc.miband1.model.UserPreferences i = com.mc.miband1.model.UserPreferences.getInstance(f.getContext());
                // Maps the selection position to a stored code: 0→13, 1→12, 2→1, 3→2, 4→3 and 5→4.
                // For example, value 3 stores 2. Any other value falls back to 1, the same code as
                // position 2.
                switch (value) {
                    case 0: {
                        i.setWeightFatFormula(13);
                    }
                    break;
                    case 1: {
                        i.setWeightFatFormula(12);
                    }
                    break;
                    case 2: {
                        i.setWeightFatFormula(1);
                    }
                    break;
                    case 3: {
                        i.setWeightFatFormula(2);
                    }
                    break;
                    case 4: {
                        i.setWeightFatFormula(3);
                    }
                    break;
                    case 5: {
                        i.setWeightFatFormula(4);
                    }
                    break;
                    default: {
                        i.setWeightFatFormula(1);
                    }
                    break;
                }
                // Saves after the switch, so whichever code was set is stored before the save.
                com.mc.miband1.model.UserPreferences.getInstance(f.getContext()).savePreferences(f.getContext());
            }
            break;
            default: {
                // Body Water
                com.mc.miband1.model.UserPreferences i = com.mc.miband1.model.UserPreferences.getInstance(f.getContext());
                // Maps the position: 0→8, 1→9, 2→10, 3→11 and 4→14. For example, value 4 stores
                // 14. Values outside 0–4 fall back to 11, the same code as position 3.
                switch (value) {
                    case 0: {
                        i.setWeightWaterFormula(8);
                    }
                    break;
                    case 1: {
                        i.setWeightWaterFormula(9);
                    }
                    break;
                    case 2: {
                        i.setWeightWaterFormula(10);
                    }
                    break;
                    case 3: {
                        i.setWeightWaterFormula(11);
                    }
                    break;
                    case 4: {
                        i.setWeightWaterFormula(14);
                    }
                    break;
                    default: {
                        i.setWeightWaterFormula(11);
                    }
                    break;
                }
                com.mc.miband1.model.UserPreferences.getInstance(f.getContext()).savePreferences(f.getContext());
                f.refreshChartAsync(f.rootView, false, false);
            }
            break;
        }
    }
}
