/*
 * Wraps another FlushableSink and passes writes, flushes, closes and state queries to it
 * unchanged, so a subclass can alter one behaviour by overriding one method.
 */
package unnamed;

/**
 * A sink that hands every call on to another sink; subclasses override what they change.
 */
public class v32 implements FlushableSink {
    public final FlushableSink delegate;

    public v32(FlushableSink delegate) {
        // Fails at construction on a null delegate rather than on the first forwarded call.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public void writeChunk(long length, DataBuffer buffer) {
        this.delegate.writeChunk(length, buffer);
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public OutputState getOutputState() {
        return this.delegate.getOutputState();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
