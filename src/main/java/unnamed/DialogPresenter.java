package unnamed;

import android.app.Activity;

// A notice that the QR-code button screen presents when it opens (BackgroundTask 21), with the
// step to run after it; its text is not in the checkout, so nothing is shown and the step, which
// belongs to the notice's button, does not run.
public final class DialogPresenter {
    private DialogPresenter() {
    }

    public static void show(Activity activity, Runnable onConfirm) {
    }
}
