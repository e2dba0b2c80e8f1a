package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Holds the fragment whose time-range option was picked; ActionConsumer kind 6 reads it to build
 * the chosen day's range. Nothing in this checkout creates it yet.
 */
public final class TimeRangeOptionListener {
    public final Fragment fragment;

    public TimeRangeOptionListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
