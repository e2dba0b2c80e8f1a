/*
 * Runs one of two actions on the owner's activity, chosen by mode. Mode 0 launches the package
 * that MiFitConflictHelper.getConflictPackage returns for that activity. Any other mode ends the
 * activity with result code 10222 and an empty Intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityActionRunnable2 implements Runnable {
    public final int mode;
    public final AuthKeyOfflineClickListener owner;

    public ActivityActionRunnable2(AuthKeyOfflineClickListener authKeyOfflineClickListener, int i) {
        this.mode = i;
        this.owner = authKeyOfflineClickListener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AuthKeyOfflineClickListener authKeyOfflineClickListener = this.owner;
                AppUtils2.launchTarget(authKeyOfflineClickListener.activity, MiFitConflictHelper.getConflictPackage(authKeyOfflineClickListener.activity), false);
                return;
            default:
                Intent intent = new Intent();
                Activity activity = this.owner.activity;
                // The result is set before finish so that the calling activity receives it.
                activity.setResult(10222, intent);
                activity.finish();
                return;
        }
    }
}
