package unnamed;

import android.content.DialogInterface;

/**
 * The buttons of the dialog that confirms turning notification access off: kind 1 (yes) opens the
 * system notification access settings, as MainMenuClickListener's action 11 does; kind 0
 * (cancel) closes the dialog and leaves the access as it is.
 */
public final class NotificationAccessConfirmListener implements DialogInterface.OnClickListener {
    public final MainMenuClickListener owner;
    public final int kind;

    public NotificationAccessConfirmListener(MainMenuClickListener mainMenuClickListener, int kind) {
        this.owner = mainMenuClickListener;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.kind == 1) {
            new MainMenuClickListener(this.owner.activity, 11).onClick(dialogInterface, which);
            return;
        }
        dialogInterface.dismiss();
    }
}
