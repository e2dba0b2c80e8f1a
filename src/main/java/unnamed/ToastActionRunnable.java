/*
 * Runs one small action for BandActionReceiver, chosen by the code fixed at construction. Codes 0,
 * 1, 2, 4, 6, 7, 8, 11, 12, 14, 15, 17, 18 and 19 all show the same long toast with
 * AppStrings.AI_PRO_ONLY_MESSAGE. The remaining codes act on the service's bleManager or its
 * protocolHandler: start, stop, toggle, reset or update an action, refresh or reload the UI, or
 * clear the loading state. Code 13 instead clears the service's busy flag.
 */
package unnamed;

import android.widget.Toast;

public final class ToastActionRunnable implements Runnable {
    /**
     * Selects the branch. One instance performs the same action every time it runs.
     */
    public final int action;
    /**
     * Receiver whose service field supplies the context, the busy flag and the bleManager.
     */
    public final BandActionReceiver host;

    public ToastActionRunnable(BandActionReceiver host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // The toast uses the service's application context, because no activity is
                // involved. The 1 is Toast.LENGTH_LONG.
                Toast.makeText(this.host.service.getApplicationContext(), AppStrings.AI_PRO_ONLY_MESSAGE, 1).show();
                break;
            }
            case 1: {
                Toast.makeText(this.host.service.getApplicationContext(), AppStrings.AI_PRO_ONLY_MESSAGE, 1).show();
                break;
            }
            case 2: {
                Toast.makeText(this.host.service.getApplicationContext(), AppStrings.AI_PRO_ONLY_MESSAGE, 1).show();
                break;
            }
            case 3: {
                // Code 3 starts the protocol action and code 5 stops it.
                this.host.service.bleManager.protocolHandler.startAction();
                break;
            }
            case 4: {
                Toast.makeText(this.host.service.getApplicationContext(), AppStrings.AI_PRO_ONLY_MESSAGE, 1).show();
                break;
            }
            case 5: {
                this.host.service.bleManager.protocolHandler.stopAction();
                break;
            }
            case 6: {
                Toast.makeText(this.host.service.getApplicationContext(), AppStrings.AI_PRO_ONLY_MESSAGE, 1).show();
                break;
            }
            case 7: {
                Toast.makeText(this.host.service.getApplicationContext(), AppStrings.AI_PRO_ONLY_MESSAGE, 1).show();
                break;
            }
            case 8: {
                Toast.makeText(this.host.service.getApplicationContext(), AppStrings.AI_PRO_ONLY_MESSAGE, 1).show();
                break;
            }
            case 9: {
                // When the service has no band manager the step is skipped, so nothing is refreshed.
                if (this.host.service.bleManager == null) {
                    return;
                }
                // Codes 9 and 16 are identical: both make this refresh call with true, false,
                // false.
                this.host.service.bleManager.refreshUi(true, false, false);
                break;
            }
            case 10: {
                if (this.host.service.bleManager == null) {
                    return;
                }
                // Like the refresh above, the reload happens only when a band manager exists.
                this.host.service.bleManager.reloadUi();
                break;
            }
            case 11: {
                Toast.makeText(this.host.service.getApplicationContext(), AppStrings.AI_PRO_ONLY_MESSAGE, 1).show();
                break;
            }
            case 12: {
                Toast.makeText(this.host.service.getApplicationContext(), AppStrings.AI_PRO_ONLY_MESSAGE, 1).show();
                break;
            }
            case 13: {
                // Touches only the service, not its band manager.
                this.host.service.setBusy(false);
                break;
            }
            case 14: {
                Toast.makeText(this.host.service.getApplicationContext(), AppStrings.AI_PRO_ONLY_MESSAGE, 1).show();
                break;
            }
            case 15: {
                Toast.makeText(this.host.service.getApplicationContext(), AppStrings.AI_PRO_ONLY_MESSAGE, 1).show();
                break;
            }
            case 16: {
                if (this.host.service.bleManager == null) {
                    return;
                }
                this.host.service.bleManager.refreshUi(true, false, false);
                break;
            }
            case 17: {
                Toast.makeText(this.host.service.getApplicationContext(), AppStrings.AI_PRO_ONLY_MESSAGE, 1).show();
                break;
            }
            case 18: {
                Toast.makeText(this.host.service.getApplicationContext(), AppStrings.AI_PRO_ONLY_MESSAGE, 1).show();
                break;
            }
            case 19: {
                Toast.makeText(this.host.service.getApplicationContext(), AppStrings.AI_PRO_ONLY_MESSAGE, 1).show();
                break;
            }
            case 20: {
                // Codes 3, 5 and 20 to 23 reach protocolHandler without checking for null, so
                // bleManager must be set when they run. Codes 20 and 21 both toggle, and 22 and 23
                // both reset.
                this.host.service.bleManager.protocolHandler.toggleAction();
                break;
            }
            case 21: {
                this.host.service.bleManager.protocolHandler.toggleAction();
                break;
            }
            case 22: {
                this.host.service.bleManager.protocolHandler.resetAction();
                break;
            }
            case 23: {
                this.host.service.bleManager.protocolHandler.resetAction();
                break;
            }
            case 24: {
                if (this.host.service.bleManager == null) {
                    return;
                }
                // Codes 24 and up, and any negative code, need a non-null bleManager to do
                // anything; otherwise they return quietly.
                this.host.service.bleManager.setLoading(false);
                break;
            }
            default: {
                // Like codes 9, 10, 16 and 24, this returns quietly when the band manager is gone.
                if (this.host.service.bleManager == null) {
                    return;
                }
                this.host.service.bleManager.protocolHandler.updateAction();
            }
        }
    }
}
