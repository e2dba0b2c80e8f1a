/*
 * Wraps a ByteBuffer in two roles. As a reader, it hands out unsigned bytes, big-endian 16-bit
 * values, bulk copies and skips, each advancing the buffer's position. As a disk-cache key
 * updater, it feeds a key prefix plus a Long or Integer value into a MessageDigest. The int
 * constructor allocates a private scratch buffer sized for the value kind, and the ByteBuffer
 * constructor wraps an existing buffer for reading. Digest updates lock the buffer because its
 * bytes are rewritten on each call.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferReader implements ByteInput, DiskKeyUpdater {
    public final ByteBuffer buffer;
    /**
     * Chooses the digest path: 1 hashes a Long, and any other value hashes an Integer. The
     * ByteBuffer constructor sets 0.
     */
    public final int kind;

    public ByteBufferReader(int i) {
        this.kind=i;
        switch (i) {
            case 2:
                // Kind 2 needs four bytes for an int; every other kind gets eight, enough for a
                // long.
                this.buffer = ByteBuffer.allocate(4);
                break;
            default:
                this.buffer = ByteBuffer.allocate(8);
                break;
        }
    }

    private final void updateLong(byte[] obj, Object obj2, MessageDigest messageDigest) {
        Long l = (Long) obj2;
        messageDigest.update(obj);
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            messageDigest.update(this.buffer.putLong(l.longValue()).array());
        }
    }

    @Override
    public void updateDiskCacheKey(byte[] bArr, Object obj, MessageDigest messageDigest) {
        switch (kind) {
            case 1:
                updateLong(bArr, obj, messageDigest);
                return;
            default:
                Integer num = (Integer) obj;
                // A null Integer leaves the digest untouched; not even the prefix bytes are added.
                if (num != null) {
                    messageDigest.update(bArr);
                    synchronized (this.buffer) {
                        ((Buffer) this.buffer).position(0);
                        messageDigest.update(this.buffer.putInt(num.intValue()).array());
                    }
                    return;
                }
        }
    }

    @Override 
    public final int readUnsignedShort() throws EndOfBufferException {
        // Java evaluates the left operand first, so the first byte read becomes the high byte:
        // 0x12 then 0x34 give 0x1234 = 4660.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    @Override 
    public final int readFully(int i, byte[] bArr) {
        int min = Math.min(i, this.buffer.remaining());
        // Returns -1 both when i is 0 and when the buffer is exhausted.
        if (min == 0) {
            return -1;
        }
        this.buffer.get(bArr, 0, min);
        return min;
    }

    @Override
    public final long skip(long j) {
        // Clamps to what is left: with 10 bytes remaining, skip(25) advances 10 and returns 10.
        int skipped = (int) Math.min(this.buffer.remaining(), j);
        ((Buffer) this.buffer).position(this.buffer.position() + skipped);
        return skipped;
    }

    @Override 
    public final short readUnsignedByte() throws EndOfBufferException {
        if (this.buffer.remaining() < 1) {
            throw new EndOfBufferException();
        }
        return (short) (this.buffer.get() & 255);
    }

    public ByteBufferReader(ByteBuffer byteBuffer) {
        this.kind = 0;
        this.buffer = byteBuffer;
        // Sets the order on the caller's buffer object itself, so the caller sees the change too.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }
}
