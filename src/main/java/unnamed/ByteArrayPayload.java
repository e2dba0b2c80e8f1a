/*
 * Request body that sends a fixed byte array with a given media type. Only the first size bytes
 * are written, and contentLength reports that same size, so the declared length matches what is
 * sent; size must not exceed data.length.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okio.BufferedSink;

public final class ByteArrayPayload extends RequestBody2 {
    public final MediaType mediaType;
    public final int size;
    public final byte[] data;

    public ByteArrayPayload(MediaType mediaType, int i, byte[] bArr) {
        this.mediaType = mediaType;
        this.size = i;
        this.data = bArr;
    }

    @Override
    public final long contentLength() {
        return this.size;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink byteSink) throws IOException {
        byteSink.write(this.data, 0, this.size);
    }
}
