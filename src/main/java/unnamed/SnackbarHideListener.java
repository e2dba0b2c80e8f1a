package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** The "hide" action of a snackbar: a tap dismisses it, whatever the kind of message it shows. */
public final class SnackbarHideListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final int kind;

    public SnackbarHideListener(Snackbar snackbar, int kind) {
        this.snackbar = snackbar;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.snackbar.dismiss();
    }
}
