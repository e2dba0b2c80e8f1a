package unnamed;

import java.io.Closeable;

/**
 * A pool of database connections: runs a suspending block with a connection (read-only or not)
 * and closes the connections it holds.
 */
public interface Closeable2 extends Closeable {
    Object runWithContext(boolean readOnly, FoldOperation block, InterceptedContinuation continuation);
}
