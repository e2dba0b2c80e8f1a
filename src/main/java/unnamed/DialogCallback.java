package unnamed;

import android.content.DialogInterface;

/**
 * Callback of a dialog that only has to close it, as DialogClickListener9 does: a button click
 * dismisses the dialog. As a dialog's done callback (kind 25, AddHeartDialog) it has nothing left
 * to do, the dialog closing itself.
 */
public final class DialogCallback implements DialogInterface.OnClickListener, Runnable {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public final void run() {
    }
}
