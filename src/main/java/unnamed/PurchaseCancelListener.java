package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog's own button that closes it: the AI credits purchase dialog's cancel button (kind 0)
 * and the ok button of the band sync notices (kinds 1 and 2), whose listeners are set after
 * show() and so replace the dialog's own dismissal.
 */
public final class PurchaseCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public PurchaseCancelListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
