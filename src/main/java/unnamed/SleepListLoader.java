package unnamed;

// What BackgroundTask2 kind 2 reads the sleep screen from before it lists the day's rows; nothing
// in the checkout creates that kind or this class, so it only holds the screen.
public final class SleepListLoader {
    public final SleepFragment fragment;

    public SleepListLoader(SleepFragment fragment) {
        this.fragment = fragment;
    }
}
