package unnamed;

/**
 * Concurrency limit of a tile source. A value of zero or less means no limit. Flag bit 2 marks a
 * source that tiles may not be loaded from ahead of need (the preloader skips it).
 */
public class ConcurrencyConfig {
    public final int maxConcurrent;
    public final int flags;

    public ConcurrencyConfig() {
        this(0, 0);
    }

    public ConcurrencyConfig(int maxConcurrent) {
        this(maxConcurrent, 0);
    }

    public ConcurrencyConfig(int maxConcurrent, int flags) {
        this.maxConcurrent = maxConcurrent;
        this.flags = flags;
    }
}
