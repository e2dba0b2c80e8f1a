package unnamed;

import android.view.Choreographer;

/**
 * Runs the given task on the next frame that the Choreographer reports (FrameDurationDispatcher's
 * frame step).
 */
public final class FrameCallbackWrapper implements Choreographer.FrameCallback {
    public final Runnable task;

    public FrameCallbackWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.task.run();
    }
}
