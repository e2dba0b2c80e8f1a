/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from a Glide ArrayPool, and
 * returns true only when the whole copy and the close succeed.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamFileEncoder implements FileProcessor {

    public final BufferPool pool;

    public StreamFileEncoder(BufferPool pool) {
        this.pool = pool;
    }

    @Override
    public final boolean process(Object data, File file, FileContext options) {
        // pool must be an ArrayPool and data must be an InputStream, or the casts throw
        // ClassCastException.
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool sizedPool = (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) pool;
        byte[] buffer = (byte[]) sizedPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = ((InputStream) data).read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.close();
            success = true;
        } catch (IOException e) {
            // a failed write is reported through the return value
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
            // Returned in finally so the buffer goes back to the pool on every path; the input
            // stream itself is left open for the caller.
            sizedPool.put(buffer);
        }
        return success;
    }
}
