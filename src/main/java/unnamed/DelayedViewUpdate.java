package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.mc.miband1.ui.ai.AiSettingsActivity;

/**
 * A view update posted to the main thread. kind says what it does:
 * -1: shows the firmware limitation message as a toast (BandUtils.postLimitationToast);
 * 0: closes the reward dialog of the AI settings and refreshes the credits label (callback is
 * the SleepNotifyCallback that posted it, arg the dialog);
 * 1: shows the AI settings' message whose string id is arg (callback is an ActivityCallback on
 * the screen);
 * 3: hands the looked-up auth keys (arg) to the welcome screen that the ActionConsumer serves.
 */
public final class DelayedViewUpdate implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object arg;

    public DelayedViewUpdate(int kind, Object callback, Object arg) {
        this.kind = kind;
        this.callback = callback;
        this.arg = arg;
    }

    public DelayedViewUpdate(Context context, String message) {
        this(-1, context, message);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case -1:
                Toast.makeText((Context) this.callback, (String) this.arg, Toast.LENGTH_LONG).show();
                return;
            case 0: {
                Dialog dialog = (Dialog) this.arg;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // ActivityCallback kind 1 reaches the screen through this update's callback.
                new ActivityCallback(this, 1).handle(null);
                return;
            }
            case 1: {
                AiSettingsActivity activity = (AiSettingsActivity) ((ActivityCallback) this.callback).target;
                UiHelper.showNotice(activity, activity.getString((Integer) this.arg));
                return;
            }
            default:
                ((AmazfitWelcomeStep1Fragment) ((ActionConsumer) this.callback).target).handleDeviceLookup((AuthKeyResult) this.arg);
        }
    }
}
