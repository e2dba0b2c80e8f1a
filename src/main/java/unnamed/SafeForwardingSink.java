/*
 * Wraps a FlushableSink so that write, flush and close pass through until one of them throws. From
 * then on, writes still consume their bytes from the source, while close and flush return at once
 * without touching the sink.
 */
package unnamed;

import java.io.IOException;

// Forwards to the delegate and, after the first IOException, reports it and ignores all further calls.
public class SafeForwardingSink extends v32 {

    /**
     * Set by the first IOException from any of the three methods and never cleared. Once it is
     * set, each method returns early, so later calls do not reach onError.
     */
    public boolean failed;
    public final Function1 onError;

    public SafeForwardingSink(FlushableSink delegate, Function1 onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public final void writeChunk(long byteCount, DataBuffer source) {
        if (this.failed) {
            // Skipping still drains byteCount bytes from the source, so the caller's buffer moves
            // on as if the write had succeeded.
            source.skip(byteCount);
            return;
        }

        try {
            if (false) {
                throw (IOException) null;
            }
            // Writes call the delegate directly, while close and flush go through the superclass.
            delegate.writeChunk(byteCount, source);
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        // After a failure, close does not reach the delegate at all.
        if (this.failed) {
            return;
        }

        try {
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        if (this.failed) {
            return;
        }

        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }
}
