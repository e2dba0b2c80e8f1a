/*
 * Sends an InputStream as an OkHttp request body with a fixed media type.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class StreamRequestBody extends RequestBody2 {
    public final MediaType contentType;
    public final InputStream stream;

    public StreamRequestBody(MediaType contentType, InputStream stream) {
        this.contentType = contentType;
        this.stream = stream;
    }

    @Override
    public final long contentLength() {
        try {
            // available() only counts bytes readable without blocking, so this can be less than
            // the whole stream; -1 tells OkHttp the length is unknown.
            int available = this.stream.available();
            return available;
        } catch (IOException e) {
            return -1L;
        }
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink byteContentProcessor) throws IOException {
        InputStream inputStream = this.stream;
        // Closing the Okio source closes the stream too, so the body can be written only once.
        try (Source inputStreamSource = Okio.source(inputStream)) {
            byteContentProcessor.writeAll(inputStreamSource);
        }
    }
}
