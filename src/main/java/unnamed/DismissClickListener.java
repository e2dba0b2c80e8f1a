package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Tells the dialogs apart; the click does the same for every kind.
     */
    public final int kind;

    public DismissClickListener() {
        this(0);
    }

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * Dismisses the dialog for any button; the button index is ignored.
     */
    public final void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
    }
}
