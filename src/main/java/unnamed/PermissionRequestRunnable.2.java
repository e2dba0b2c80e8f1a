package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

/**
 * Kind 0 ends the welcome step at once. Other kinds first request activity recognition where the
 * platform needs it.
 */
public final class PermissionRequestRunnable implements Runnable {
    public final int kind;
    public final WelcomeActionListener host;

    public PermissionRequestRunnable(WelcomeActionListener host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.host.host.finishStep();
                return;
            default:
                // Activity recognition is a runtime permission only from API 29. On older versions
                // the step finishes without asking.
                if (Build.VERSION.SDK_INT >= 29) {
                    FileRequest instance = FileRequest.getInstance(this.host.host.getContext());
                    instance.items = (List) Arrays.asList(new String[]{"android.permission.ACTIVITY_RECOGNITION"});
                    // Both result handlers wrap this runnable, so they can reach the same host.
                    instance.flags = new ToastingResultHandler(this);
                    instance.owner = new ToastingResultHandler(this);
                    instance.mainThread = true;
                    instance.execute();
                    return;
                }
                this.host.host.finishStep();
                return;
        }
    }
}
