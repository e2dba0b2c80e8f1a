/*
 * Contract for a byte stream endpoint that encodes, decodes and reads through continuation
 * callbacks, flushes, and reports whether it is closed.
 */
package unnamed;

public interface ByteStreamCodec {
    boolean canHandle(Throwable th);

    Object encode(byte[] bytes, int count, Continuation2 callback);

    Object decode(FoldOperation foldOperation, Continuation2 continuation);

    void flush();

    Object read(BufferSegment bufferSegment, InterceptedContinuation continuation);

    boolean isClosed();
}
