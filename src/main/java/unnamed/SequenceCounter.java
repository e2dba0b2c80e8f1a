package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out consecutive numbers, starting at 0 (MultiCaseLambda kind 3 takes the next one).
 */
public final class SequenceCounter {
    public final AtomicInteger counter = new AtomicInteger();
}
