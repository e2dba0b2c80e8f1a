package unnamed;

// A colour animation of the page indicator as AnimatorDispatcher kind 0 reads it (the colours it
// reports and the listener it reports to); nothing creates that kind, so this only holds them.
public final class ColorAnimState {
    public final Colors colors = new Colors();
    public AnimationParams callback;

    public ColorAnimState(AnimationParams callback) {
        this.callback = callback;
    }

    public static final class Colors extends BaseState {
        public int color;
        public int reverseColor;
    }
}
