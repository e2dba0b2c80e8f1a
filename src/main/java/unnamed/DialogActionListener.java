package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.mc.miband1.ui.appsettings.ZenModeHelpActivity;

/**
 * The follow-up of a dialog button or a posted step; kind picks the work and owner is the object
 * it was built for:
 * <ul>
 *   <li>0: AppsNotificationFragment - reloads the apps list after an app's settings were saved
 *   or the refresh action was received;</li>
 *   <li>1: AppsNotificationFragment - the help button of the zen mode picker opens the zen mode
 *   help, as the other zen mode pickers do;</li>
 *   <li>23: NumberPickerDialogBuilder - deletes the stored heart rates at or above the picked
 *   value, off the UI thread.</li>
 * </ul>
 */
public final class DialogActionListener implements Runnable, DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DialogActionListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = null;
    }

    public DialogActionListener(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AppsNotificationFragment) this.owner).refreshAppsList();
                return;
            case 1: {
                AppsNotificationFragment fragment = (AppsNotificationFragment) this.owner;
                fragment.startActivity(new Intent(fragment.getContext(), ZenModeHelpActivity.class));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 23: {
                int minValue = ((NumberPickerDialogBuilder) this.owner).getValue();
                Context context = (Context) this.arg;
                // The whole history up to now, bounded below by the picked value only.
                new Thread(new EventBundleSender(1L, System.currentTimeMillis(), minValue, -1, context)).start();
                return;
            }
            default:
                run();
                return;
        }
    }
}
