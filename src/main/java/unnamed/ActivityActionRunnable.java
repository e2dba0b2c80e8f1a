/*
 * Runnable with two behaviours chosen by mode: mode 0 finishes the helper's activity, and any
 * other mode sets a result carrying a SCAN-action intent with a TIMEOUT extra, then pauses the
 * helper.
 */
package unnamed;

import android.content.Intent;

public final class ActivityActionRunnable implements Runnable {
    public final int mode;
    public final BarcodeScanHelper helper;

    public ActivityActionRunnable(final BarcodeScanHelper helper, final int mode) {
        this.mode = mode;
        this.helper = helper;
    }

    @Override
    public final void run() {
        if (this.mode == 0) {
            this.helper.activity.finish();
            return;
        }
    	final Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.putExtra("TIMEOUT", true);
        // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancelled scan with the
        // timeout marker.
        this.helper.activity.setResult(0, intent);
        this.helper.onPause();
    }
}
