package unnamed;

import android.animation.Animator;

/**
 * One animation of the page indicator. The animator is made once, when the animation is built,
 * and runs for duration milliseconds (350 unless set); each frame is handed to callback.
 */
public abstract class BaseAnimation {
    public static final long DEFAULT_DURATION = 350L;

    public final AnimationParams callback;
    public Animator animator;
    public long duration = DEFAULT_DURATION;

    public BaseAnimation(AnimationParams callback) {
        this.callback = callback;
        this.animator = createAnimator();
    }

    public abstract Animator createAnimator();

    public BaseAnimation setDuration(long duration) {
        this.duration = duration;
        this.animator.setDuration(duration);
        return this;
    }

    /**
     * A running animator is left alone.
     */
    public void start() {
        if (!this.animator.isRunning()) {
            this.animator.start();
        }
    }
}
