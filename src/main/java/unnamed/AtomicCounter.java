/*
 * Counts, for each index from 0 to n-1, how many incremented sets contained it, and publishes
 * every new array through the state flow. incrementCounts reads the current array, builds a copy
 * with matching slots raised by one, and installs it by compare-and-set, so concurrent callers do
 * not overwrite each other's increments.
 */
package unnamed;

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps one count per index, from 0 to n-1, in a MutableStateFlow. Each update replaces the whole
 * array rather than a single slot.
 */
public final class AtomicCounter {
    public final MutableStateFlow counts;
    
    public AtomicCounter(final int n) {
        // Java zero-fills the array, so every count starts at 0; a negative n throws
        // NegativeArraySizeException.
        final int[] initial = new int[n];
        final StateMarker marker = StateConstants.INITIAL;
        this.counts = StateFlowKt.MutableStateFlow(initial);
    }
    
    public final void incrementCounts(final Set set) {
        // Throws NullPointerException for a null set.
        set.getClass();
        // An empty set returns at once and emits no new array.
        if (!set.isEmpty()) {
            // Retries until the compare-and-set succeeds.
            while (true) {
                final MutableStateFlow counts = this.counts;
                final Object current = counts.getValue();
                final int[] array = (int[])current;
                final int[] array2 = new int[array.length];
                for (int i = 0; i < array2.length; ++i) {
                    int n;
                    // Indices are checked as boxed Integers, so elements outside 0..n-1 have no
                    // effect. Example: [2,0,5] with set {0,2} gives [3,0,6].
                    if (set.contains(i)) {
                        n = array[i] + 1;
                    }
                    else {
                        n = array[i];
                    }
                    array2[i] = n;
                }
                Object expected;
                if ((expected = current) == null) {
                    expected = SentinelValues.NULL;
                }
                // Succeeds only if the flow still holds the array read above; otherwise the copy
                // is discarded and rebuilt from the newer value.
                if (counts.compareAndSet(expected, array2)) {
                    break;
                }
            }
        }
    }
}
