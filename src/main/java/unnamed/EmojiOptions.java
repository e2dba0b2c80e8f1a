package unnamed;

import java.util.concurrent.Semaphore;
import java.util.function.Function;

/**
 * Creates the value that a map lacks for a key; kind picks the caller. Kinds 0 (BLEManager's
 * write semaphores), 1 and 2 (its read semaphores) give a semaphore with one permit, so that
 * one operation at a time runs on each characteristic.
 */
public final class EmojiOptions implements Function {
    public final int kind;

    public EmojiOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key) {
        return new Semaphore(1);
    }
}
