package unnamed;

import android.app.ProgressDialog;

/**
 * A main-thread step posted by a task. Kind 22 shows a download's percentage on its progress
 * dialog.
 */
public final class ActivityHolder5 implements Runnable {
    public final Object owner;
    public final ProgressDialog dialog;
    public final int value;
    public final int kind;

    public ActivityHolder5(Object owner, ProgressDialog dialog, int value, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 22:
                dialog.setProgress(value);
                return;
        }
    }
}
