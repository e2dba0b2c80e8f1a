package unnamed;

import com.mc.miband1.ui.menstrual.MenstrualCycleSettingsActivity;

/**
 * Says which menstrual setting a number picker sets: 0 period days, 1 cycle days, 2 days before
 * the period and 3 days before ovulation to notify on the wearable. DialogClickHandler4 stores the
 * picked value.
 */
public final class NumberPickedCallback {
    public final MenstrualCycleSettingsActivity target;
    public final int kind;

    public NumberPickedCallback(MenstrualCycleSettingsActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
