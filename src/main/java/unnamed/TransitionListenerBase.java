package unnamed;

/**
 * Listener base with every callback doing nothing, so a subclass overrides only the ones it
 * needs. The variants with a reverse flag pass on to the plain ones.
 */
public abstract class TransitionListenerBase implements TransitionListener {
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
