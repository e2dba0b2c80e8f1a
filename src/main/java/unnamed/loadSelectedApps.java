package unnamed;

import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;

/**
 * Runs on the notification icons screen when the list of supported devices could not be had:
 * kind 0 after the request failed, kind 1 after its answer could not be read. Either way the user
 * is told that it failed.
 */
public final class loadSelectedApps implements Runnable {
    public final int kind;
    public final TaskDispatcher2 dispatcher;

    public loadSelectedApps(TaskDispatcher2 dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NotificationIconsBuilderActivity activity = (NotificationIconsBuilderActivity) this.dispatcher.target;
        Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_LONG).show();
    }
}
