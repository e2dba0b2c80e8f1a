/*
 * Contract for reading a value by index with a continuation, removing by index, and exposing the
 * backing BufferSegment.
 */
package unnamed;

public interface ChannelSinkApi {
    Object getValue(int index, Continuation2 continuation);

    void remove(int index);

    BufferSegment getStore();
}
