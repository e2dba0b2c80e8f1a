/*
 * Declares a worker's asynchronous read and decode operations, which take continuations and return
 * Object, along with size, state and version queries. DEFAULT_CODEC exposes ByteChannels.INSTANCE
 * as a shared constant.
 */
package unnamed;

import java.io.IOException;

public interface WorkerCallbacks {

    static final ByteChannels DEFAULT_CODEC = ByteChannels.INSTANCE;

    public Object readAt(long position, InterceptedContinuation continuation);

    public Object readChunk(int bufferSize, ChunkReader reader);

    public Object readValue(BufferSegment buffer, InterceptedContinuation continuation);

    public Object seekRead(long operationCode, InterceptedContinuation continuation);

    /**
     * This is the only method here that declares checked exceptions, so callers must handle
     * IOException, MessageException and InterruptedStateException.
     */
    Object decodeStream(HeaderCharBuffer scope, AuthKeyContinuation continuation) throws IOException, MessageException, InterruptedStateException;

    Object decodeBytes(byte[] source, int offset, int length, Continuation2 continuation);

    boolean isRetryable(Throwable candidate);

    long getMaxSize();

    boolean isClosed();

    boolean isEnabled();

    int getVersion();
}
