package unnamed;

import androidx.appcompat.app.AlertDialog;

// The scale's status dialog of the weight screen (WeightFragment.statusDialog): messages of the
// scale go to the dialog it wraps. Nothing in the checkout opens it, so the screen's field stays
// empty.
public final class StatusDialog {
    public final AlertDialog dialog;

    public StatusDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final void setMessage(String message) {
        this.dialog.setMessage(message);
    }
}
