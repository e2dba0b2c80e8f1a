package unnamed;

/**
 * The shared helper behind the steps chart's goal hints. The hints themselves are worked out where
 * the chart is drawn (ChartUpdateTask), which only fetches the shared instance first.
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
