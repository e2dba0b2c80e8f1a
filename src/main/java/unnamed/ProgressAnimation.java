/*
 * Animation that builds a 350 ms accelerate-decelerate ValueAnimator whose frame updates go to an
 * AnimatorDispatcher bound to this. fromIndex and toIndex start at -1, and progressState starts as
 * a new ProgressValue.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ProgressAnimation extends BaseAnimation {
	public int fromIndex;
	public int toIndex;
	public final ProgressValue progressState;

	@Override
	public final Animator createAnimator() {
		ValueAnimator animator = new ValueAnimator();
		animator.setDuration(350);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.addUpdateListener(new AnimatorDispatcher(this, 6));
		return animator;
	}

	public ProgressAnimation(AnimationParams animationParams) {
		super(animationParams);
		this.fromIndex = -1;
		this.toIndex = -1;
		this.progressState = new ProgressValue();
	}
}
