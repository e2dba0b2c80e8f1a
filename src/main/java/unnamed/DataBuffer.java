package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import okio.ByteString;

/**
 * Bytes in memory, held in a circular list of segments from head. Writes append to the last
 * segment (head.prev), reads take from head. Moving bytes to another buffer hands whole segments
 * over instead of copying them; a segment that is split shares its array with the new one.
 */
public final class DataBuffer implements Closeable {
    public Segment head;
    public long size;

    /**
     * A run of bytes data[pos, limit) in the list. A shared segment's array is also used by
     * another segment, so nothing may be appended to it; owner is false on such copies.
     */
    public static final class Segment {
        public static final int SIZE = 8192;
        // Below this many bytes a split copies instead of sharing the array.
        public static final int SHARE_MINIMUM = 1024;

        public final byte[] data;
        public int pos;
        public int limit;
        public boolean shared;
        public boolean owner;
        public Segment next;
        public Segment prev;

        public Segment() {
            this.data = new byte[SIZE];
            this.owner = true;
            this.shared = false;
        }

        public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
            this.data = data;
            this.pos = pos;
            this.limit = limit;
            this.shared = shared;
            this.owner = owner;
        }

        public final Segment sharedCopy() {
            this.shared = true;
            return new Segment(this.data, this.pos, this.limit, true, false);
        }

        /**
         * Removes this segment from its list and gives the one after it, or null when it was alone.
         */
        public final Segment pop() {
            Segment result = this.next != this ? this.next : null;
            this.prev.next = this.next;
            this.next.prev = this.prev;
            this.next = null;
            this.prev = null;
            return result;
        }

        public final Segment push(Segment segment) {
            segment.prev = this;
            segment.next = this.next;
            this.next.prev = segment;
            this.next = segment;
            return segment;
        }

        /**
         * Splits off the first byteCount bytes into a new segment placed before this one.
         */
        public final Segment split(int byteCount) {
            if (byteCount <= 0 || byteCount > this.limit - this.pos) {
                throw new IllegalArgumentException("byteCount out of range");
            }
            Segment prefix;
            if (byteCount >= SHARE_MINIMUM) {
                prefix = sharedCopy();
            } else {
                prefix = new Segment();
                System.arraycopy(this.data, this.pos, prefix.data, 0, byteCount);
            }
            prefix.limit = prefix.pos + byteCount;
            this.pos += byteCount;
            this.prev.push(prefix);
            return prefix;
        }

        /**
         * Joins this segment into the one before it when both fit in one array.
         */
        public final void compact() {
            if (this.prev == this) {
                throw new IllegalStateException("cannot compact");
            }
            if (!this.prev.owner) {
                return;
            }
            int byteCount = this.limit - this.pos;
            int available = SIZE - this.prev.limit + (this.prev.shared ? 0 : this.prev.pos);
            if (byteCount > available) {
                return;
            }
            writeTo(this.prev, byteCount);
            pop();
        }

        public final void writeTo(Segment sink, int byteCount) {
            if (!sink.owner) {
                throw new IllegalStateException("only owner can write");
            }
            if (sink.limit + byteCount > SIZE) {
                if (sink.shared || sink.limit + byteCount - sink.pos > SIZE) {
                    throw new IllegalArgumentException();
                }
                System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }
            System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
        }
    }

    /**
     * Cursor over a buffer's segments; nothing in the app moves one yet.
     */
    public static final class Cursor {
    }

    /**
     * The last segment when it has room for minimumCapacity more bytes, else a new one appended.
     */
    public final Segment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > Segment.SIZE) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        if (this.head == null) {
            Segment result = new Segment();
            this.head = result;
            result.prev = result;
            result.next = result;
            return result;
        }
        Segment tail = this.head.prev;
        if (tail.limit + minimumCapacity > Segment.SIZE || !tail.owner) {
            tail = tail.push(new Segment());
        }
        return tail;
    }

    public final byte readByte() throws EOFException {
        if (this.size == 0) {
            throw new EOFException();
        }
        Segment segment = this.head;
        byte b = segment.data[segment.pos++];
        this.size--;
        if (segment.pos == segment.limit) {
            this.head = segment.pop();
        }
        return b;
    }

    /**
     * Copies up to byteCount bytes into sink at offset and removes them; -1 when the buffer is
     * empty.
     */
    public final int read(byte[] sink, int offset, int byteCount) {
        SizeChecks.checkOffsetAndCount(sink.length, offset, byteCount);
        Segment segment = this.head;
        if (segment == null) {
            return -1;
        }
        int toCopy = Math.min(byteCount, segment.limit - segment.pos);
        System.arraycopy(segment.data, segment.pos, sink, offset, toCopy);
        segment.pos += toCopy;
        this.size -= toCopy;
        if (segment.pos == segment.limit) {
            this.head = segment.pop();
        }
        return toCopy;
    }

    /**
     * Drops the first byteCount bytes; EOFException (unchecked here) when fewer are held.
     */
    public final void skip(long byteCount) {
        while (byteCount > 0) {
            Segment segment = this.head;
            if (segment == null) {
                throw new IllegalStateException(new EOFException());
            }
            int toSkip = (int) Math.min(byteCount, segment.limit - segment.pos);
            this.size -= toSkip;
            byteCount -= toSkip;
            segment.pos += toSkip;
            if (segment.pos == segment.limit) {
                this.head = segment.pop();
            }
        }
    }

    /**
     * Appends all remaining bytes of source and gives their number.
     */
    public final int write(ByteBuffer source) {
        int byteCount = source.remaining();
        int remaining = byteCount;
        while (remaining > 0) {
            Segment tail = writableSegment(1);
            int toCopy = Math.min(remaining, Segment.SIZE - tail.limit);
            source.get(tail.data, tail.limit, toCopy);
            remaining -= toCopy;
            tail.limit += toCopy;
        }
        this.size += byteCount;
        return byteCount;
    }

    /**
     * Appends the first byteCount bytes of source.
     */
    public final DataBuffer writeRange(int byteCount, byte[] source) {
        source.getClass();
        SizeChecks.checkOffsetAndCount(source.length, 0, byteCount);
        int offset = 0;
        while (offset < byteCount) {
            Segment tail = writableSegment(1);
            int toCopy = Math.min(byteCount - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        this.size += byteCount;
        return this;
    }

    public final DataBuffer writeByte(int b) {
        Segment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        this.size++;
        return this;
    }

    /**
     * Two bytes, big-endian.
     */
    public final DataBuffer writeShort(int s) {
        Segment tail = writableSegment(2);
        byte[] data = tail.data;
        int limit = tail.limit;
        data[limit++] = (byte) ((s >>> 8) & 0xff);
        data[limit++] = (byte) (s & 0xff);
        tail.limit = limit;
        this.size += 2;
        return this;
    }

    /**
     * Four bytes, big-endian.
     */
    public final DataBuffer writeInt(int i) {
        Segment tail = writableSegment(4);
        byte[] data = tail.data;
        int limit = tail.limit;
        data[limit++] = (byte) ((i >>> 24) & 0xff);
        data[limit++] = (byte) ((i >>> 16) & 0xff);
        data[limit++] = (byte) ((i >>> 8) & 0xff);
        data[limit++] = (byte) (i & 0xff);
        tail.limit = limit;
        this.size += 4;
        return this;
    }

    public final DataBuffer writeUtf8(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        return writeRange(bytes.length, bytes);
    }

    /**
     * The value in decimal ASCII digits, with a leading '-' when negative.
     */
    public final DataBuffer writeDecimalLong(long v) {
        return writeUtf8(Long.toString(v));
    }

    /**
     * The value's 64 bits in lowercase hexadecimal without leading zeros ("0" for zero).
     */
    public final DataBuffer writeHexadecimalLong(long v) {
        return writeUtf8(Long.toHexString(v));
    }

    public final DataBuffer writeByteString(ByteString byteString) {
        byte[] bytes = byteString.toByteArray();
        return writeRange(bytes.length, bytes);
    }

    /**
     * Moves the first byteCount bytes of source to the end of this buffer. Whole segments change
     * lists; a partly moved segment is split, or copied when the tail has room for it.
     */
    public final void writeChunk(long byteCount, DataBuffer source) {
        if (source == this) {
            throw new IllegalArgumentException("source == this");
        }
        SizeChecks.checkOffsetAndCount(source.size, 0, byteCount);
        while (byteCount > 0) {
            if (byteCount < source.head.limit - source.head.pos) {
                Segment tail = this.head != null ? this.head.prev : null;
                if (tail != null && tail.owner
                        && byteCount + tail.limit - (tail.shared ? 0 : tail.pos) <= Segment.SIZE) {
                    source.head.writeTo(tail, (int) byteCount);
                    source.size -= byteCount;
                    this.size += byteCount;
                    return;
                }
                source.head = source.head.split((int) byteCount);
            }
            Segment segmentToMove = source.head;
            long movedByteCount = segmentToMove.limit - segmentToMove.pos;
            source.head = segmentToMove.pop();
            if (this.head == null) {
                this.head = segmentToMove;
                segmentToMove.prev = segmentToMove;
                segmentToMove.next = segmentToMove;
            } else {
                Segment tail = this.head.prev;
                tail = tail.push(segmentToMove);
                tail.compact();
            }
            source.size -= movedByteCount;
            this.size += movedByteCount;
            byteCount -= movedByteCount;
        }
    }

    @Override
    public final void close() {
    }

    /**
     * The held bytes as a hex string, as ByteString gives them.
     */
    @Override
    public final String toString() {
        byte[] bytes = new byte[(int) Math.min(this.size, Integer.MAX_VALUE)];
        int offset = 0;
        for (Segment s = this.head; s != null && offset < bytes.length; s = s.next) {
            int count = Math.min(s.limit - s.pos, bytes.length - offset);
            System.arraycopy(s.data, s.pos, bytes, offset, count);
            offset += count;
            if (s.next == this.head) {
                break;
            }
        }
        return ByteString.of(bytes).toString();
    }
}
