// Transition listener with empty callbacks, for subclasses that need only some of them; the two-argument callbacks hand on to the one-argument ones.
package unnamed;

public abstract class TransitionAdapter implements TransitionListener {
    @Override
    public void onTransitionCancel(AnimatorHost animatorHost) {
    }

    @Override
    public void onTransitionEnd(AnimatorHost animatorHost) {
    }

    @Override
    public void onTransitionEnd(AnimatorHost animatorHost, boolean isReverse) {
        onTransitionEnd(animatorHost);
    }

    @Override
    public void onTransitionPause(AnimatorHost animatorHost) {
    }

    @Override
    public void onTransitionResume(AnimatorHost animatorHost) {
    }

    @Override
    public void onTransitionStart(AnimatorHost animatorHost) {
    }

    @Override
    public void onTransitionStart(AnimatorHost animatorHost, boolean isReverse) {
        onTransitionStart(animatorHost);
    }
}
