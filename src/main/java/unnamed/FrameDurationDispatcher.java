/*
 * Keeps a list of frame callbacks and, when the first one is added, posts one vsync callback to
 * the Choreographer held by the host. On API 33 and above it also reads the system animator
 * duration scale and registers a listener, so that later changes update durationScale through
 * DurationScaleObserver. Duplicate callbacks are ignored. Calling unregister clears the listener,
 * so the next add made while the list is empty registers it again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.Choreographer;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public class FrameDurationDispatcher {
    public final DispatcherHost host;
    public final SimpleArrayMap pendingTasks;
    public final ArrayList callbacks;
    public final CallbackDispatcher frameCallback;
    public final ActionRunnable2 vsyncCallback;

    public boolean listDirty;
    public float durationScale;
    public DurationScaleObserver durationScaleObserver;
    public static final ThreadLocal CHOREOGRAPHER_THREAD_LOCAL = new ThreadLocal();


    public FrameDurationDispatcher(DispatcherHost host) {
        this.pendingTasks = new SimpleArrayMap();
        this.callbacks = new ArrayList();
        this.frameCallback = new CallbackDispatcher(this, 4);
        this.vsyncCallback = new ActionRunnable2(this, 1);
        this.listDirty = false;
        this.durationScale = 1.0F;
        this.host = host;
    }

    public final void addCallback(FrameCallback callback) {
        // The vsync callback is posted only on the transition from an empty list; later additions
        // rely on the callback that is already pending.
        if (this.callbacks.size() == 0) {
            ((Choreographer) ((TaskDispatcher) this.host).first).postFrameCallback(
                    new FrameCallbackWrapper(this.vsyncCallback));

            // ValueAnimator.getDurationScale and its change-listener methods exist only from API
            // 33, so older devices keep the default scale of 1.0.
            boolean durationScaleSupported = Build.VERSION.SDK_INT >= 33;
            if (durationScaleSupported) {
                this.durationScale = ValueAnimator.getDurationScale();
                DurationScaleObserver observer = this.durationScaleObserver;
                if (observer == null) {
                    observer = new DurationScaleObserver();
                    this.durationScaleObserver = observer;
                }

                // The null check stops a second listener from being registered while one is
                // already attached.
                if (observer.listener == null) {
                    ValueAnimator.registerDurationScaleChangeListener(observer.listener = new DurationScaleListener(observer));
                }
            }
        }

        // The linear contains check keeps each callback at most once, even if it is added
        // repeatedly.
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }

    }

    public class DurationScaleObserver {
        public DurationScaleListener listener;

        /**
         * The system's animator duration scale changed: later frame steps use the new scale.
         */
        public final void onScaleChanged(float scale) {
            durationScale = scale;
        }

        /**
         * The result comes from ValueAnimator. Clearing the field lets addCallback register a
         * fresh listener later.
         */
        public final boolean unregister() {
            boolean unregistered = ValueAnimator.unregisterDurationScaleChangeListener(this.listener);
            this.listener = null;
            return unregistered;
        }
    }
}
