package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

/**
 * The body of an HTTP response: a one-shot stream from the server. bytes and string read it to
 * the end and close it; source gives the stream itself for callers that parse it as it arrives.
 * Closing the body gives the connection back.
 */
public abstract class HttpResponseBody implements Closeable {

    /**
     * The number of bytes the body holds, or -1 when the server did not say.
     */
    public abstract long contentLength();

    public abstract BufferedSource source();

    public final byte[] bytes() throws IOException {
        long contentLength = contentLength();
        if (contentLength > Integer.MAX_VALUE) {
            throw new IOException("Cannot buffer entire body for content length: " + contentLength);
        }
        BufferedSource source = source();
        byte[] bytes;
        try {
            bytes = source.readByteArray();
        } finally {
            closeQuietly(source);
        }
        if (contentLength != -1 && contentLength != bytes.length) {
            throw new IOException("Content-Length (" + contentLength + ") and stream length (" + bytes.length + ") disagree");
        }
        return bytes;
    }

    /**
     * The whole body decoded as UTF-8.
     */
    public final String string() throws IOException {
        BufferedSource source = source();
        try {
            return source.readString(Charset.forName("UTF-8"));
        } finally {
            closeQuietly(source);
        }
    }

    @Override
    public void close() {
        closeQuietly(source());
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
