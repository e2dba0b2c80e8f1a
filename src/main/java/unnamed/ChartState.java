package unnamed;

/**
 * Chart state that HeartRateChartTask resets after it has drawn its chart; nothing in the checkout
 * sets or reads any of it, so reset has nothing to clear.
 */
public final class ChartState {

    private ChartState() {
    }

    public static void reset() {
    }
}
