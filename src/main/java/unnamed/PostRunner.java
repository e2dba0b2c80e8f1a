/*
 * Runs one of two follow-up steps for a FragmentWrapperActivity, chosen by kind: kind 0 dismisses
 * the activity's snackbar with a DispatchTask2 of kind 19 as the callback, and any other kind
 * posts a DispatchTask2 of kind 20 to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PostRunner implements Runnable {
    public final int kind;
    public final FragmentWrapperActivity owner;

    public PostRunner(FragmentWrapperActivity perm, int kind) {
        this.kind = kind;
        this.owner = perm;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FragmentWrapperActivity permissionRequestCallback = this.owner;
                SnackbarController snackbarController = permissionRequestCallback.snackbarHolder;
                // With no snackbar held, nothing happens and the kind-19 task is never created.
                if (snackbarController != null) {
                    snackbarController.dismissWithCallback(new DispatchTask2(this, 19));
                }
                return;
            default:
                // Posting to the main looper puts the task on the UI thread's queue to run later,
                // even when run is already on that thread.
                new Handler(Looper.getMainLooper()).post(new DispatchTask2(this, 20));
        }
    }
}
