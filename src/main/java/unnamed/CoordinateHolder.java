package unnamed;

// A sliding animation of the page indicator as AnimatorDispatcher kind 5 reads it (the position it
// reports and the listener it reports to); nothing creates that kind, so this only holds them.
public final class CoordinateHolder {
    public final CoordinateState state = new CoordinateState();
    public AnimationParams callback;

    public CoordinateHolder(AnimationParams callback) {
        this.callback = callback;
    }
}
