/*
 * Growable in-memory output stream: bytes fill a current array, each full or trimmed array is
 * sealed as an UnknownFieldSet2 chunk, and toByteString joins the chunks. flushedSize plus
 * position is the total written, and the writes, toByteString and the size read in toString all
 * lock on this object.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteOutputBuffer extends OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final ArrayList flushedBuffers;
    public int flushedSize;
    public byte[] buffer;
    public int position;

    public ByteOutputBuffer() {
        this.flushedBuffers = new ArrayList<>();
        buffer = new byte[128];
    }

    public final void flushFullBuffer(int minSize) {
        UnknownFieldSet2 chunk = new UnknownFieldSet2(buffer);
        flushedBuffers.add(chunk);
        flushedSize += buffer.length;
        // New arrays grow with half the sealed total but never below 128 or the requested size:
        // after the first 128-byte array flushedSize is 128 and the next is 128; after the third
        // it is 384 and the next is 192.
        buffer = new byte[Math.max(128, Math.max(minSize, flushedSize >>> 1))];
        position = 0;
    }

    public final void flushPartialBuffer() {
        // Partly filled arrays are trimmed to their used bytes, while a full one is sealed whole
        // and replaced by the shared empty array.
        if (position < buffer.length) {
            if (position > 0) {
                byte[] trimmed = new byte[position];
                System.arraycopy(buffer, 0, trimmed, 0, Math.min(buffer.length, position));
                flushedBuffers.add(new UnknownFieldSet2(trimmed));
            }
        } else {
            flushedBuffers.add(new UnknownFieldSet2(buffer));
            buffer = EMPTY_BYTES;
        }
        flushedSize += position;
        position = 0;
    }

    public final synchronized UnknownFieldSet2 toByteString() {
        flushPartialBuffer();
        ArrayList arrayList = flushedBuffers;
        return arrayList.isEmpty() ? UnknownFieldSet2.EMPTY : UnknownFieldSet2.fromChunks(arrayList.iterator(), arrayList.size());
    }

    @Override
    public final String toString() {
        String identityHash = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            size = flushedSize + position;
        }
        return String.format("<ByteString.Output@%s size=%d>", identityHash, size);
    }

    @Override
    public final synchronized void write(int b) {
        if (position == buffer.length) {
            flushFullBuffer(1);
        }
        buffer[position++] = (byte) b;
    }

    @Override
    public final synchronized void write(byte[] data, int offset, int length) {
        // If the data fits it is copied at once; otherwise the array is topped up and sealed, and
        // the rest goes into a new array at least that large, so one spill suffices: at position
        // 100 of 128, length 50 copies 28 then 22, leaving position 22.
        if (length <= buffer.length - position) {
            System.arraycopy(data, offset, buffer, position, length);
            position += length;
            return;
        }
        // 从 data 的 offset 字节数开始, 复制 (buffer.length - position) 个字节数 到 buffer 的 position字节开始
        System.arraycopy(data, offset, buffer, position, buffer.length - position);
        // 满了, 从 data 的 offset +  (this.buffer.length - this.position) 字节数开始复制 len - (this.buffer.length - this.position) 个字节数到 this.buffer 的第 0 字节开始
        int remains = length - (buffer.length - position);
        flushFullBuffer(remains);
        System.arraycopy(data, offset + (length - remains), buffer, 0, remains);
        position = remains;
    }
}
