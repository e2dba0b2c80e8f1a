package unnamed;

import android.content.DialogInterface;

/**
 * The buttons of BaseActivity's dialogs; kind picks what a click does. 1 and 9 (open tutorial)
 * and 4 (help) open the help page, 2 (reconnect confirmed) reconnects the band. The other kinds
 * are the OK and cancel buttons of notices, which only close their dialog.
 */
public final class BaseActivityDialogListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public BaseActivityDialogListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 1:
            case 4:
            case 9:
                activity.openHelp(false);
                return;
            case 2:
                activity.showLoadingAndReconnect();
                return;
            default:
                dialogInterface.dismiss();
        }
    }
}
