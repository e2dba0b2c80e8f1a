package unnamed;

import android.widget.Toast;

/**
 * Posted after a chart value's toast was shown: it takes the toast down again, so that tapping
 * through the points of a chart does not queue one toast after the other.
 */
public final class ToastTask implements Runnable {
    public final Toast toast;
    public final int kind;

    public ToastTask(Toast toast, int kind) {
        this.toast = toast;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.toast.cancel();
    }
}
