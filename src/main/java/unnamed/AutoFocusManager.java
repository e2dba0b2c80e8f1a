/*
 * Starts and retries camera autofocus, but only when the camera's current focus mode is "auto" or
 * "macro"; the constructor checks this and then makes the first request. requestAutoFocus sends
 * one request at a time, guarded by focusRequested and paused. When the camera throws,
 * scheduleRetry queues message 1 on the handler with a 2-second delay.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;

import java.util.ArrayList;

public final class AutoFocusManager {
    public static final ArrayList AUTO_FOCUS_MODES = new ArrayList(2);
    public final boolean autoFocusSupported;
    public final FocusCallback autoFocusCallback = new FocusCallback(this, 0);
    public final Handler handler = new Handler(new FocusMessageHandler(this, 0));
    public final Camera camera;
    public boolean focusRequested;
    public boolean paused;

    static {
        AUTO_FOCUS_MODES.add("auto");
        AUTO_FOCUS_MODES.add("macro");
    }

    public AutoFocusManager(Camera camera, MutableInt initialFocusMode) {
        this.camera = camera;
        String currentFocusMode = camera.getParameters().getFocusMode();
        // getClass() on a null argument throws NullPointerException, so the constructor rejects
        // null.
        initialFocusMode.getClass();
        this.autoFocusSupported = AUTO_FOCUS_MODES.contains(currentFocusMode);
        this.paused = false;
        requestAutoFocus();
    }

    public final synchronized void scheduleRetry() {
        // Checking hasMessages keeps at most one retry queued.
        if (!this.paused && !this.handler.hasMessages(1)) {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(1), 2000L);
        }
    }

    public final void requestAutoFocus() {
        if (this.autoFocusSupported && !this.paused && !this.focusRequested) {
            try {
                this.camera.autoFocus(this.autoFocusCallback);
                // This is set only after autoFocus returns normally, so a failed call leaves it
                // false for the retry.
                this.focusRequested = true;
            } catch (RuntimeException e) {
                scheduleRetry();
            }
        }
    }
}
