/*
 * Sink that throws away whatever is written, by skipping the written amount in the source buffer.
 * flush and close do nothing, and the state is always NONE.
 */
package unnamed;

public final class NullSink implements FlushableSink {
    @Override
    public final void writeChunk(long j, DataBuffer buffer) {
        buffer.getClass();
        buffer.skip(j);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final OutputState getOutputState() {
        return OutputState.NONE;
    }

    @Override
    public final void close() {
    }
}
