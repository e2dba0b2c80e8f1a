package unnamed;

import java.io.File;

import okhttp3.MediaType;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Streams a file as a request body. The length is read from the file on each call, so a file that
 * changes between contentLength and writeTo sends a different number of bytes than announced.
 */
public final class FileRequestBody extends RequestBody2
{

    public final MediaType contentType;
    public final File file;

    public FileRequestBody(MediaType contentType, File file)
    {
        super();
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public final long contentLength()
    {
        return file.length();
    }

    @Override
    public final MediaType contentType()
    {
        return contentType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        // The file is closed when the copy ends, and a failure to close is kept as suppressed.
        try (Source source = Okio.source(file)) {
            bufferedSink.writeAll(source);
        } catch (Throwable thrown) {
            // Any failure leaves unwrapped, including checked exceptions.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
