package unnamed;

import android.animation.ValueAnimator;

/**
 * Told when the system's animator duration scale changes (API 33 and up); hands the new scale to
 * the FrameDurationDispatcher of its observer, which stretches the frame steps by it.
 */
public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final FrameDurationDispatcher.DurationScaleObserver observer;

    public DurationScaleListener(FrameDurationDispatcher.DurationScaleObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onChanged(float scale) {
        this.observer.onScaleChanged(scale);
    }
}
