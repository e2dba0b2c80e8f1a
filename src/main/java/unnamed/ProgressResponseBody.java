package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body that reads through another one and tells the listener, after each read, how
 * many bytes have been read so far out of the body's length (-1 when the server did not say).
 * Nothing is reported until the caller reads the body.
 */
public final class ProgressResponseBody extends HttpResponseBody {
    public final HttpResponseBody body;
    public final ProgressListener listener;
    public BufferedSource source;

    public ProgressResponseBody(HttpResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                public long totalBytesRead;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    if (bytesRead != -1) {
                        totalBytesRead += bytesRead;
                    }
                    listener.onProgress(totalBytesRead, body.contentLength());
                    return bytesRead;
                }
            });
        }
        return source;
    }

    @Override
    public void close() {
        body.close();
    }
}
