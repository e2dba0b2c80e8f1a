/*
 * A Closeable source that reads a byte count into a DataBuffer and exposes its timeout state.
 */
package unnamed;

import java.io.Closeable;

public interface StreamSource extends Closeable {
    long read(long byteCount, DataBuffer dataBuffer);

    OutputState timeout();
}
