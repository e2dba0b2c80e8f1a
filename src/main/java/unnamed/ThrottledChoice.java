package unnamed;

import java.util.concurrent.Semaphore;

/**
 * Produces a random phrase and holds an optional fair semaphore that limits concurrency.
 */
public abstract class ThrottledChoice extends CachedImageDecoder {

    public final String[] phrases;
    public final ConcurrencyConfig config;
    public final Semaphore semaphore;

    public ThrottledChoice(String s, int i, int j, int k, String s1, String[] as, String s2, ConcurrencyConfig config) {
        super(s, i, j, k, s1, s2);
        phrases = as;
        this.config = config;
        // A fair semaphore is only created when a positive limit is configured
        if (config.maxConcurrent > 0) {
            semaphore = new Semaphore(config.maxConcurrent, true);
        } else {
            // A zero or negative limit leaves no semaphore, so users must check for null before
            // acquiring.
            semaphore = null;
        }
    }

    public ThrottledChoice(String s, int i, int j, int k, String s1, String[] as, String s2) {
        this(s, i, j, k, s1, as, s2, new ConcurrencyConfig());
    }

    public ThrottledChoice(String s, int i, int j, int k, String s1, String[] as) {
        this(s, i, j, k, s1, as, null);
    }

    /**
     * Returns a random entry of {@link #phrases}, or an empty string when there is none.
     */
    public final String compute() {
        if (phrases != null && phrases.length > 0) {
            // nextInt(length) returns 0 to length - 1, so the index is always in range.
            int i = random.nextInt(phrases.length);
            return phrases[i];
        }
        return "";
    }

    public abstract String formatValue(long j1);
}
