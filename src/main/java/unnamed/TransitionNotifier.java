package unnamed;

/**
 * Tells one listener of one step of a transition (start, end, cancel, pause or resume); Log3's
 * kinds 8 to 11 and its default are the five steps.
 */
public interface TransitionNotifier {
    void notifyTransition(TransitionListener listener, AnimatorHost transition, boolean isReverse);
}
