package unnamed;

// The weight statistics that the weight screen refreshes after loading its readings
// (BackgroundTask4); nothing in the checkout keeps or reads them, so the refresh has nothing to do.
public final class WeightStats {
    private WeightStats() {
    }

    public static void refresh() {
    }
}
