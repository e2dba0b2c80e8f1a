package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A buffered reader over a StreamSource (SourceInputStream kind 1): bytes are read ahead from upstream into
 * buffer; closing it closes upstream and drops what is buffered.
 */
public final class SourceReader implements Closeable {
    public final StreamSource upstream;
    public final DataBuffer buffer = new DataBuffer();
    public boolean closed;

    public SourceReader(StreamSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.upstream.close();
        this.buffer.skip(this.buffer.size);
    }

    @Override
    public String toString() {
        return "buffer(" + this.upstream + ")";
    }
}
