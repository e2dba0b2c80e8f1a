package unnamed;

// A counting animation as AnimatorDispatcher kind 7 reads it (the record it counts in and the
// listener it reports to); nothing creates that kind, so this only holds them.
public final class CountAnimator {
    public final CountingRecord record = new CountingRecord();
    public AnimationParams callback;

    public CountAnimator(AnimationParams callback) {
        this.callback = callback;
    }
}
