package unnamed;

/**
 * Concurrency limit of a tile source. A value of zero or less means no limit.
 */
public class ConcurrencyConfig {
    public final int maxConcurrent;

    public ConcurrencyConfig() {
        this(0);
    }

    public ConcurrencyConfig(int maxConcurrent) {
        this.maxConcurrent = maxConcurrent;
    }
}
