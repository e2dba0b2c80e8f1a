/*
 * Contract for a consumer that is offered a cache value together with its offset, a byte stream
 * and a boxed length that may be null, and that can be reset.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public interface DataSink {
    boolean offer(CacheValue value, long offset, ByteArrayInputStream stream, Long length);

    void reset();
}
