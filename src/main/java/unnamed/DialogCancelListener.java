/*
 * Routes a dialog's cancel event to the owning DialogFragment's onCancel.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragment fragment;

    public DialogCancelListener(DialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragment dialogFragment = this.fragment;
        // The fragment's own current dialog is passed rather than the interface received, and
        // nothing is forwarded while the fragment holds no dialog.
        if (dialogFragment.getDialog() != null) {
            dialogFragment.onCancel(dialogFragment.getDialog());
        }
    }
}
