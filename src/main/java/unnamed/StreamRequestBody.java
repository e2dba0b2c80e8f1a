package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamRequestBody extends RequestBody2 {
    public final vl4 contentType;
    public final InputStream stream;

    public StreamRequestBody(vl4 contentType, InputStream stream) {
        this.contentType = contentType;
        this.stream = stream;
    }

    @Override
    public final long contentLength() {
        try {
            // available() gives the bytes readable without blocking, which may be less than the
            // full content.
            int available = this.stream.available();
            return available;
        } catch (IOException e) {
            // -1 reports the length as unknown when the stream cannot answer.
            return -1L;
        }
    }

    @Override
    public final vl4 contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(ByteSink2 byteContentProcessor) {
        OutputState state = new OutputState();
        InputStream inputStream = this.stream;
        // The source is closed when writeAll returns or throws.
        try (InputStreamSource2 inputStreamSource = new InputStreamSource2(inputStream, state)) {
            byteContentProcessor.writeAll(inputStreamSource);
        }
    }
}
