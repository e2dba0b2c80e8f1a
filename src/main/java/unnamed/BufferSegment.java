package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A chunk of bytes in a chain (next). Two views share the content: readBuffer runs from the read
 * position to the write position, writeBuffer from the write position to the write limit. The
 * bytes between the write limit and the capacity are the end gap. As an input it reads its own
 * unread bytes.
 */
public final class BufferSegment implements Seekable {
    // Bytes kept free in front of the first write of a filled segment.
    public static final int reservedSize = 8;
    public static final int SIZE = 4096;
    // Nonzero when pooled segments are allocated outside the heap; they live on the heap.
    public static final int DIRECT_MODE = 0;
    public static final BufferSegment EMPTY = new BufferSegment(ByteBuffer.allocate(0), null, null);
    public static final ScopeArg pool = new BufferAllocator(0);

    public final ByteBuffer content;
    // The segment this one was cut from, released in its place; null for an original.
    public final BufferSegment origin;
    // The pool this segment goes back to; null means the pool recycle() is given.
    public final ScopeArg parentPool;
    public ByteBuffer readBuffer;
    public ByteBuffer writeBuffer;
    public BufferSegment next;

    public BufferSegment(ByteBuffer content, BufferSegment origin, ScopeArg parentPool) {
        this.content = content;
        this.origin = origin;
        this.parentPool = parentPool;
        this.writeBuffer = content.duplicate();
        this.readBuffer = content.duplicate();
        ((Buffer) this.readBuffer).limit(0);
    }

    /**
     * Sets the write limit, capped at the capacity.
     */
    public final void setLimit(int limit) {
        ((Buffer) this.writeBuffer).limit(Math.min(limit, this.writeBuffer.capacity()));
    }

    public final void setByteOrder(Endianness order) {
        this.readBuffer.order(order.nioOrder);
        this.writeBuffer.order(order.nioOrder);
    }

    /**
     * The end gap: bytes past the write limit that writes may not use.
     */
    public final int spaceLeft() {
        return this.writeBuffer.capacity() - this.writeBuffer.limit();
    }

    /**
     * Empties the segment: nothing to read, writes start at 0 and may go up to limit.
     */
    public final void resetForWrite(int limit) {
        ((Buffer) this.writeBuffer).clear();
        ((Buffer) this.writeBuffer).limit(Math.min(limit, this.writeBuffer.capacity()));
        ((Buffer) this.readBuffer).clear();
        ((Buffer) this.readBuffer).limit(0);
    }

    /**
     * Leaves n bytes free at the start of an empty segment.
     */
    public final void reserveStartGap(int n) {
        if (this.readBuffer.remaining() != 0 || this.writeBuffer.position() != this.readBuffer.position()) {
            throw new IllegalStateException("Can't reserve " + n + " start gap bytes: there are already bytes written");
        }
        ((Buffer) this.writeBuffer).position(n);
        ((Buffer) this.readBuffer).limit(n);
        ((Buffer) this.readBuffer).position(n);
    }

    /**
     * Marks n unread bytes as read.
     */
    public final void consume(int n) {
        ((Buffer) this.readBuffer).position(this.readBuffer.position() + n);
    }

    public final void writeByte(byte b) {
        this.writeBuffer.put(b);
        ((Buffer) this.readBuffer).limit(this.writeBuffer.position());
    }

    /**
     * Appends the remaining bytes of src.
     */
    public final void writeFrom(ByteBuffer src) {
        this.writeBuffer.put(src);
        ((Buffer) this.readBuffer).limit(this.writeBuffer.position());
    }

    /**
     * Appends count unread bytes of src and consumes them from src.
     */
    public final void appendFrom(int count, BufferSegment src) {
        ByteBuffer from = src.readBuffer;
        int limit = from.limit();
        ((Buffer) from).limit(from.position() + count);
        try {
            this.writeBuffer.put(from);
        } finally {
            ((Buffer) from).limit(limit);
        }
        ((Buffer) this.readBuffer).limit(this.writeBuffer.position());
    }

    /**
     * Appends count unread bytes of src without consuming them.
     */
    public final void writeBuffer(int count, BufferSegment src) {
        ByteBuffer from = src.readBuffer.duplicate();
        ((Buffer) from).limit(from.position() + count);
        this.writeBuffer.put(from);
        ((Buffer) this.readBuffer).limit(this.writeBuffer.position());
    }

    /**
     * Copies count unread bytes into dst without consuming them.
     */
    public final void readInto(ByteBuffer dst, int count) {
        ByteBuffer from = this.readBuffer.duplicate();
        ((Buffer) from).limit(from.position() + count);
        dst.put(from);
    }

    /**
     * Writes the characters of sequence from start as UTF-8 while they fit and returns the index
     * of the first character not written (end when all were).
     */
    public final int writeSequence(int start, int end, CharSequence sequence) {
        ByteBuffer out = this.writeBuffer;
        int index = start;
        while (index < end) {
            char c = sequence.charAt(index);
            int free = out.remaining();
            if (c < 0x80) {
                if (free < 1) {
                    break;
                }
                out.put((byte) c);
                index++;
            } else if (c < 0x800) {
                if (free < 2) {
                    break;
                }
                out.put((byte) (0xc0 | (c >> 6)));
                out.put((byte) (0x80 | (c & 0x3f)));
                index++;
            } else if (Character.isHighSurrogate(c) && index + 1 < end && Character.isLowSurrogate(sequence.charAt(index + 1))) {
                if (free < 4) {
                    break;
                }
                int codePoint = Character.toCodePoint(c, sequence.charAt(index + 1));
                out.put((byte) (0xf0 | (codePoint >> 18)));
                out.put((byte) (0x80 | ((codePoint >> 12) & 0x3f)));
                out.put((byte) (0x80 | ((codePoint >> 6) & 0x3f)));
                out.put((byte) (0x80 | (codePoint & 0x3f)));
                index += 2;
            } else {
                if (free < 3) {
                    break;
                }
                out.put((byte) (0xe0 | (c >> 12)));
                out.put((byte) (0x80 | ((c >> 6) & 0x3f)));
                out.put((byte) (0x80 | (c & 0x3f)));
                index++;
            }
        }
        ((Buffer) this.readBuffer).limit(out.position());
        return index;
    }

    /**
     * True while unread bytes are left.
     */
    @Override
    public final boolean hasRemaining() {
        return this.readBuffer.hasRemaining();
    }

    /**
     * Marks up to count unread bytes as read and gives how many were.
     */
    @Override
    public final long skip(long count) {
        int n = (int) Math.min(count, this.readBuffer.remaining());
        consume(n);
        return n;
    }

    @Override
    public final void close() {
    }

    /**
     * Gives the segment back: to its origin when it was cut from one, else to its own pool or,
     * without one, to the given pool. The shared empty segment is never pooled.
     */
    public final void recycle(ScopeArg pool) {
        if (this == EMPTY) {
            return;
        }
        this.next = null;
        if (this.origin != null) {
            this.origin.recycle(pool);
            return;
        }
        resetForWrite(this.writeBuffer.capacity());
        ScopeArg target = this.parentPool != null ? this.parentPool : pool;
        target.recycle(this);
    }
}
