package unnamed;

import android.text.TextUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.MainAppActivity;

/**
 * Shows the notice that the app's news event carries for the running version. It builds a dialog,
 * so it must run on the UI thread.
 */
public final class UpdateReceiver implements Runnable {
    public final MainAppActivity activity;
    public final int version;
    public final String text;

    public UpdateReceiver(MainAppActivity activity, int version, String text) {
        this.activity = activity;
        this.version = version;
        this.text = text;
    }

    @Override
    public final void run() {
        MainAppActivity activity = this.activity;
        // A notice without text, or for a screen that is going away, is not shown.
        if (TextUtils.isEmpty(this.text) || activity.isFinishing()) {
            return;
        }
        new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.notice_alert_title)).setMessage(this.text).setPositiveButton(android.R.string.ok, null).show();
    }
}
