/*
 * Wraps a Snackbar and registers a SnackbarDismissCallback for this controller at construction;
 * dismissWithCallback records a Runnable before dismissing.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarController {

    public final Snackbar snackbar;
    public Runnable dismissCallback;
    public boolean dismissing;

    public SnackbarController(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.dismissing = false;

        this.snackbar.addCallback(new SnackbarDismissCallback(this));
    }

    public final void show() {
        snackbar.show();
    }

    public final boolean hasDuration(int duration) {
        // -2 is Snackbar.LENGTH_INDEFINITE: two finite durations always match, while an indefinite
        // one matches only itself, e.g. -2 against 0 gives false.
        return (snackbar.getDuration() != -2 && duration != -2)
                || snackbar.getDuration() == duration;
    }

    public final void dismissWithCallback(Runnable callback) {
        dismissCallback = callback;
        snackbar.dismiss();
    }

}
