package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.MainAppActivity;

/**
 * Tells the user, on the main screen, what became of a purchase the store reported: kind 0 a
 * refunded purchase, kinds 1 (app licence) and 2 (pro features) a purchase that was handed on to
 * be checked. owner is the billing listener, whose target is the main screen.
 */
public final class BillingUiAction implements Runnable {
    public final int kind;
    public final ChartSelectListener owner;

    public BillingUiAction(ChartSelectListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainAppActivity activity = (MainAppActivity) this.owner.target;
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        switch (this.kind) {
            case 0:
                activity.showMessage(activity.getString(R.string.hm_purchase_refund));
                return;
            default:
                activity.showMessage(activity.getString(R.string.purchase_checking_wait));
                return;
        }
    }
}
