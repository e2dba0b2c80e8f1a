package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.util.logging.Logger;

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
    public final void writeTo(ByteSink2 bufferedSink) {
        try {
            // reading the logger makes sure its holder class is initialized
            Logger logger = FileUtils3.logger;
            InputStreamSource2 source = new InputStreamSource2(new FileInputStream(file), OutputState.NONE);

            try {
                bufferedSink.writeAll(source);
            }
            catch (Throwable ex) {
                try {
                    throw ex;
                } finally {
                    BlockTableK.addSuppressed(source, ex);
                }
            }
            source.close();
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
