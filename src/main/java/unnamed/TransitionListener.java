/*
 * Callbacks for the lifecycle of a transition on an AnimatorHost: start, end, cancel, pause and
 * resume, with start and end also offered with an isReverse flag.
 */
package unnamed;

public interface TransitionListener {
    void onTransitionCancel(AnimatorHost animatorHost);

    void onTransitionEnd(AnimatorHost animatorHost);

    void onTransitionEnd(AnimatorHost animatorHost, boolean isReverse);

    void onTransitionPause(AnimatorHost animatorHost);

    void onTransitionResume(AnimatorHost animatorHost);

    void onTransitionStart(AnimatorHost animatorHost);

    void onTransitionStart(AnimatorHost animatorHost, boolean isReverse);
}
