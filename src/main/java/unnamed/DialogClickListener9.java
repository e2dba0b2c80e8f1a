package unnamed;

import android.content.DialogInterface;

/**
 * Button listener of the app's notice and confirmation dialogs. The kind only tells the dialogs
 * apart; the button closes its dialog and leaves the rest to the dialog's other buttons.
 */
public final class DialogClickListener9 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener9(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public DialogClickListener9(Object target) {
        this.kind = -1;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
