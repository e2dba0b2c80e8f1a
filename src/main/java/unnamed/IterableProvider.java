package unnamed;

import java.util.Iterator;

/**
 * A sequence of values that can be walked with a fresh iterator (the stdlib's Sequence, so the
 * stdlib's sequence operations take it).
 */
public interface IterableProvider extends kotlin.sequences.Sequence {
    Iterator iterator();
}
