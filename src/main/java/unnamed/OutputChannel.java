package unnamed;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A byte channel that a writer fills through the channel's own buffer.
 */
public interface OutputChannel {
    /**
     * Waits until at least min bytes are free, then hands the free space to block, which writes
     * into it and moves the buffer's position past what it wrote.
     */
    void write(int min, Function1<ByteBuffer, Unit> block);

    void flush();

    /**
     * Closes the channel with a failure that its reader receives.
     */
    void close(Throwable cause);

    void close();
}
