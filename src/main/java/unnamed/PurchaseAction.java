package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.MainAppActivity;

/**
 * Starts the store purchase of the licence that the purchase screen picked (productCode 10057,
 * 10058 or 10174). The store is not rebuilt here, so it answers unpaid: nothing is bought, and
 * the screen's loading message gives way to a failure.
 */
public final class PurchaseAction implements Runnable {
    public final int productCode;
    public final int kind;
    public final ClickActionListener3 source;

    public PurchaseAction(int productCode, int kind, ClickActionListener3 source) {
        this.productCode = productCode;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void run() {
        MainAppActivity activity = (MainAppActivity) this.source.arg5;
        activity.postMessage(-1, activity.getString(R.string.failed));
    }
}
