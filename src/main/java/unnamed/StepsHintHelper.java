package unnamed;

/**
 * The shared helper behind the charts' goal hints (steps, and the sleep chart's in ChartTask). The
 * hints themselves are worked out where the chart is drawn (ChartUpdateTask, ChartTask), which only
 * fetch the shared instance first.
 */
public final class StepsHintHelper {
    private static StepsHintHelper instance;

    private StepsHintHelper() {
    }

    public static synchronized StepsHintHelper getInstance() {
        if (instance == null) {
            instance = new StepsHintHelper();
        }
        return instance;
    }
}
