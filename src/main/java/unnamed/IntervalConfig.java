package unnamed;

import java.util.List;

/**
 * A configuration made of intervals, which IntervalCountFunction counts. Nothing in the checkout
 * builds one, so it holds just the list it is given.
 */
public class IntervalConfig {
    public final List intervals;

    public IntervalConfig(List intervals) {
        this.intervals = intervals;
    }
}
