/*
 * Transition listener that runs a CancelCallback whenever a transition ends, through either end
 * callback. Cancel, pause, resume and the two-argument start callback do nothing.
 */
package unnamed;

public final class TransitionEndAdapter implements TransitionListener {

    public final CancelCallback endAction;

    public TransitionEndAdapter(CancelCallback runnable) {
        this.endAction = runnable;
    }

    @Override
    public final void onTransitionCancel(AnimatorHost transition) {
    }

    @Override
    public final void onTransitionEnd(AnimatorHost transition) {
        this.endAction.run();
    }

    /**
     * The returning flag is ignored, so both end callbacks run the callback once per call.
     */
    @Override
    public final void onTransitionEnd(AnimatorHost transition, boolean isReturning) {
        onTransitionEnd(transition);
    }

    @Override
    public final void onTransitionPause(AnimatorHost transition) {
    }

    @Override
    public final void onTransitionResume(AnimatorHost transition) {
    }

    @Override
    public final void onTransitionStart(AnimatorHost transition) {
        throw null;
    }

    @Override
    public final void onTransitionStart(AnimatorHost transition, boolean isReturning) {
    }
}
