package unnamed;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

import java.util.LinkedHashSet;
import java.util.LinkedList;

/**
 * Task dispatcher whose kind picks which permission warning it may show. enqueueAll runs the
 * target at once in both cases and ignores the list. submit shows a warning only when the
 * callback's host set is not empty and the activity is neither finishing nor destroyed.
 */
public final class PermissionListener implements TaskDispatcher3 {
    public final int kind;
    public final BaseActivity activity;

    public PermissionListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void enqueueAll(LinkedList linkedList, ActionTarget actionTarget) {
        switch (kind) {
            case 0:
                actionTarget.perform();
                break;
            default:
                actionTarget.perform();
                break;
        }
    }

    @Override
    public final void submit(ActionCallback actionCallback) {
        BaseActivity host = activity;
        // Kind 0 always warns about the connection permission. Any other kind warns about GPS only
        // when ACCESS_COARSE_LOCATION is not granted; PERMISSION_GRANTED is 0, so any non-zero
        // result counts as not granted.
        switch( kind) {
            case 0:
                // The finishing and destroyed checks keep a dialog from being attached to an
                // activity window that is going away.
                if (!((LinkedHashSet) actionCallback.host).isEmpty() && !host.isFinishing() && !host.isDestroyed()) {
                    new MaterialAlertDialogBuilder(host).setTitle(host.getString(R.string.notice_alert_title)).setMessage(R.string.connection_permission_warning).setPositiveButton(host.getString(android.R.string.ok), new ClickDispatcher3(this,10)).show();
                    break;
                }
                break;
            default:
                if (!((LinkedHashSet) actionCallback.host).isEmpty() && !host.isFinishing() && !host.isDestroyed() && ContextCompat.checkSelfPermission(host, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    new MaterialAlertDialogBuilder(host).setTitle(host.getString(R.string.notice_alert_title)).setMessage(R.string.gps_permission_warning).setPositiveButton(host.getString(android.R.string.ok), new DialogOkListener(25)).show();
                    break;
                }
                break;
        }
    }
}
