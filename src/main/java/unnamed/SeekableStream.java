package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An EndianAwareDataInput that can seek back and forth in its stream (StreamMediaDataSource reads images
 * through it): the whole stream stays marked, and a seek behind the read position starts again from the mark.
 */
public class SeekableStream extends EndianAwareDataInput {
    public final InputStream source;

    public SeekableStream(InputStream stream) {
        super(stream);
        this.source = this.input;
        this.input.mark(Integer.MAX_VALUE);
    }

    public final void seek(long position) throws IOException {
        if (this.bytesRead > position) {
            this.bytesRead = 0;
            this.input.reset();
        } else {
            position -= this.bytesRead;
        }
        skipFully((int) position);
    }
}
