package unnamed;

import java.io.OutputStream;
import java.util.LinkedList;

/**
 * Helper class that facilitates incremental building of byte arrays.
 * Emulates some of {@link java.io.ByteArrayOutputStream} interface,
 * and avoids synchronization.
 */
public final class ByteArrayBuilder extends OutputStream

{
    /**
     * Completed blocks.
     */
    public final LinkedList<byte[]> blocks; 

    /**
     * Buffer currently being filled.
     */
    public byte[] currentBuffer;

    /**
     * Position pointer of first unused byte in the current buffer (== length
     * of content in the current buffer)
     */
    public int position;

    /**
     * Total number of bytes held in the completed blocks.
     */
    public int bufferedBytes;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public ByteArrayBuilder() {
        // Without a pool the first buffer is 500 bytes.
        this(null);
    }

    public ByteArrayBuilder(int size) {
        this(null, size);
    }

    /**
     * @param obtainBytes (optional) pool that supplies the first buffer
     */
    public ByteArrayBuilder(BufferPool obtainBytes) {
        // With a pool the first buffer comes from obtainBytes(2) and minBlockSize is ignored.
        this(obtainBytes, 500);
    }

    public ByteArrayBuilder(BufferPool obtainBytes, int minBlockSize) {
        blocks = new LinkedList<byte[]>();
        currentBuffer = (obtainBytes == null ?
                new byte[minBlockSize] : obtainBytes.obtainBytes(2));
    }

    /*
    /**********************************************************************
    /* OutputStream implementation
    /**********************************************************************
     */

    @Override
    public void close() { /* NOP */ }

    @Override
    public void flush() { /* NOP */ }

    /**
     * Fills the current buffer, starts a new block, and repeats until everything is copied. A zero
     * length copies nothing and never expands.
     */
    @Override
    public void write(byte[] bytes, int offset, int length) {
        while (true) {
            int max = currentBuffer.length - position;
            int amount = Math.min(max, length);
            if (amount > 0) {
                System.arraycopy(bytes, offset, currentBuffer, position, amount);
                offset += amount;
                position += amount;
                length -= amount;
            }
            if (length <= 0) {
                break;
            }
            expandBuffer();
        }
    }

    @Override
    public void write(byte[] bytes) {
        write(bytes, 0, bytes.length);
    }

    @Override
    public void write(int value) {
        if (position >= currentBuffer.length) {
            expandBuffer();
        }
        currentBuffer[position++] = (byte) value;
    }

    /*
    /**********************************************************************
    /* Internal methods
    /**********************************************************************
     */

    public final static byte[] EMPTY_BYTES = new byte[0];

    /**
     * Example: a full 500-byte first buffer gives count 500 and a 1000-byte next block (250 raised
     * to 1000). Totals of 1500 and 2500 then give 1000 and 1250.
     */
    public void expandBuffer() {
        final int count = bufferedBytes + currentBuffer.length;
        // A negative count means the total passed Integer.MAX_VALUE.
        if (count >= 0) {
            bufferedBytes = count;
            // Next block is half of the content so far, at least 1000 bytes and at most 256k
            int newLen = Math.max(count >> 1, 1000);
            if (newLen > 0x40000) {
                newLen = 0x40000;
            }

            // The full buffer is stored whole, matching the length already added to bufferedBytes.
            blocks.add(currentBuffer);
            currentBuffer = new byte[newLen];
            position = 0;
            return;
        }
        // Total size overflowed an int
        StringConstantSupplier.throwIllegalState("Maximum Java array size (2GB) exceeded by `ByteArrayBuilder`");
    }
}
