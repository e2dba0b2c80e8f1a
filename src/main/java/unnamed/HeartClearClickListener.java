package unnamed;

/**
 * The heart screen's clear-data choice: ClickDispatcher3 (kind 17) reads the fragment from it to
 * delete the last 30 days, pick a date range or set the threshold.
 */
public final class HeartClearClickListener {
    public final HeartMonitorFragment fragment;

    public HeartClearClickListener(HeartMonitorFragment fragment) {
        this.fragment = fragment;
    }
}
