package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Byte buffer helpers for image decoding. Stream reads borrow one shared 16 KB scratch array from
 * bufferRef; a read that finds it taken (another thread is reading) uses a fresh one.
 */
public final class SharedState {
    public static final AtomicReference bufferRef = new AtomicReference();

    /**
     * Reads the stream to its end into a direct buffer in native byte order, positioned at 0.
     */
    public static ByteBuffer readStream(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(16384);
        byte[] scratch = (byte[]) bufferRef.getAndSet(null);
        if (scratch == null) {
            scratch = new byte[16384];
        }
        int read;
        while ((read = stream.read(scratch)) >= 0) {
            out.write(scratch, 0, read);
        }
        bufferRef.set(scratch);
        byte[] bytes = out.toByteArray();
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder()).put(bytes);
        return wrap(buffer);
    }

    /**
     * Moves the buffer back to position 0, so that it is read from the start.
     */
    public static ByteBuffer wrap(ByteBuffer buffer) {
        return (ByteBuffer) ((Buffer) buffer).position(0);
    }
}
