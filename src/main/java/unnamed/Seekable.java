/*
 * A closeable source that reports remaining data and skips by an offset.
 */
package unnamed;

import java.io.Closeable;

public interface Seekable extends Closeable {
    boolean hasRemaining();

    long skip(long backwardStreamOffset);
}
