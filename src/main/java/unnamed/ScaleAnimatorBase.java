package unnamed;

// A scale animation of the page indicator as AnimatorDispatcher kind 4 reads it (the state it
// reports and the listener it reports to); nothing creates that kind, so this only holds them.
public final class ScaleAnimatorBase {
    public final PagedState state = new PagedState();
    public AnimationParams callback;

    public ScaleAnimatorBase(AnimationParams callback) {
        this.callback = callback;
    }
}
