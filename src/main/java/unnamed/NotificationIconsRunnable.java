/*
 * Runs one of two actions on the host's target activity, chosen by mode. Mode 0 shows a "failed"
 * toast, and any other mode asks the activity to show loading if cached.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;

public final class NotificationIconsRunnable implements Runnable {
    public final int mode;
    public final BackgroundTask2 host;

    public NotificationIconsRunnable(BackgroundTask2 backgroundTask2, int i) {
        this.mode = i;
        this.host = backgroundTask2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The host's target must be the notification icons builder activity or the cast
                // throws; a toast duration of 1 is Toast.LENGTH_LONG.
                Context context = (NotificationIconsBuilderActivity) this.host.target;
                Toast.makeText(context, context.getString(R.string.failed), 1).show();
                return;
            }
            default:
                ((NotificationIconsBuilderActivity) this.host.target).showLoadingIfCached();
                return;
        }
    }
}
