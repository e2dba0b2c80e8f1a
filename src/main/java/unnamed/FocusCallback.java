/*
 * Auto-focus callback whose kind picks its target: kind 0 posts a follow-up runnable to an
 * AutoFocusManager's handler, and any other kind counts down a CountDownLatch so a waiting thread
 * can go on.
 */
package unnamed;

import android.hardware.Camera;

import java.util.concurrent.CountDownLatch;

public final class FocusCallback implements Camera.AutoFocusCallback {
    public final int kind;
    public final Object target;

    public FocusCallback(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void onAutoFocus(boolean z, Camera camera) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                AutoFocusManager autoFocusManager = (AutoFocusManager) obj;
                autoFocusManager.handler.post(new ActionRunnable2(this, 3));
                return;
            default:
                ((CountDownLatch) obj).countDown();
                return;
        }
    }
}
