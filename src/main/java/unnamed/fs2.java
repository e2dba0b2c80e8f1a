package unnamed;

/**
 * Lifecycle callbacks of a listener that follows its screen: started, resumed and paused.
 * BarLabelFormatter implements them.
 */
public interface fs2 {
    void onStart();

    void onResume();

    void onPause();
}
