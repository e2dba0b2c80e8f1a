package unnamed;

import java.io.IOException;
import java.nio.Buffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Input read from a chain of segments that starts at head. headRemaining counts the unread bytes
 * of head, tailRemaining those of the segments after it. When the chain runs out, fill() gives the
 * next segment; once it gives null the input has ended.
 */
public abstract class SegmentSource implements Seekable {
    public final ScopeArg pool;
    public BufferSegment head;
    public int headRemaining;
    public long tailRemaining;
    private boolean noMoreChunksAvailable;

    public SegmentSource(BufferSegment head, long remaining, ScopeArg pool) {
        head.getClass();
        pool.getClass();
        this.pool = pool;
        this.head = head;
        this.headRemaining = head.readBuffer.remaining();
        this.tailRemaining = remaining - this.headRemaining;
    }

    // Bits of mask select the defaults: 1 the empty head, 2 the bytes the chain holds, 4 the
    // shared segment pool.
    public SegmentSource(BufferSegment head, long remaining, ScopeArg pool, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? BufferSegment.EMPTY : head,
                (mask & 2) != 0 ? remainingAll((mask & 1) != 0 ? BufferSegment.EMPTY : head) : remaining,
                (mask & 4) != 0 ? BufferSegment.pool : pool);
    }

    /**
     * The next segment of the input, or null at its end.
     */
    public abstract BufferSegment fill();

    public abstract void closeSource() throws IOException;

    public static long remainingAll(BufferSegment segment) {
        long total = 0;
        for (BufferSegment s = segment; s != null; s = s.next) {
            total += s.readBuffer.remaining();
        }
        return total;
    }

    private void setHead(BufferSegment segment) {
        this.head = segment;
        this.headRemaining = segment.readBuffer.remaining();
    }

    /**
     * True while a byte can still be read, filling from the source when the chain is used up.
     */
    @Override
    public final boolean hasRemaining() {
        return this.headRemaining != 0 || this.tailRemaining != 0 || doFill() != null;
    }

    /**
     * Drops up to count bytes and gives how many were dropped.
     */
    @Override
    public final long skip(long count) {
        long left = count;
        BufferSegment current = prepareRead(1, this.head);
        while (left > 0 && current != null) {
            int n = (int) Math.min(left, current.readBuffer.remaining());
            current.consume(n);
            this.headRemaining -= n;
            left -= n;
            if (current.readBuffer.remaining() == 0) {
                current = ensureNext(current);
            }
        }
        return count - left;
    }

    /**
     * Takes the head segment out of the chain and gives it to the caller, or null when the chain
     * is empty.
     */
    public final BufferSegment takeNext() {
        BufferSegment current = this.head;
        if (current == BufferSegment.EMPTY) {
            return null;
        }
        BufferSegment next = current.next;
        if (next == null) {
            setHead(BufferSegment.EMPTY);
            this.tailRemaining = 0;
        } else {
            setHead(next);
            this.tailRemaining -= next.readBuffer.remaining();
        }
        current.next = null;
        return current;
    }

    /**
     * Releases current, which has been read, and makes the next readable segment the head (filling
     * when the chain is used up). Gives that segment, or null at the end of the input.
     */
    public final BufferSegment ensureNext(BufferSegment current) {
        while (current != BufferSegment.EMPTY) {
            BufferSegment next = current.next;
            current.recycle(this.pool);
            if (next == null) {
                setHead(BufferSegment.EMPTY);
                this.tailRemaining = 0;
                break;
            }
            if (next.readBuffer.hasRemaining()) {
                setHead(next);
                this.tailRemaining -= this.headRemaining;
                return next;
            }
            current = next;
        }
        return doFill();
    }

    /**
     * Moves the unread bytes of current, the head, into a fresh segment from the pool that takes
     * its place, so that the head again has its full room behind them.
     */
    public final void fixGap(BufferSegment current) {
        if (this.noMoreChunksAvailable && current.next == null) {
            setHead(current);
            this.tailRemaining = 0;
            return;
        }
        BufferSegment fresh = (BufferSegment) this.pool.borrow();
        fresh.appendFrom(current.readBuffer.remaining(), current);
        fresh.next = current.next;
        current.next = null;
        setHead(fresh);
        current.recycle(this.pool);
    }

    /**
     * Makes head hold at least min unread bytes, moving bytes forward from the segments after it
     * and filling when needed. Gives head, or null when the input ends first.
     */
    public final BufferSegment prepareRead(int min, BufferSegment head) {
        if (this.headRemaining >= min) {
            return head;
        }
        if (head == BufferSegment.EMPTY) {
            head = doFill();
            if (head == null) {
                return null;
            }
            head = this.head;
            if (this.headRemaining >= min) {
                return head;
            }
        }
        if (head.writeBuffer.capacity() < min) {
            throw new IllegalArgumentException("minSize of " + min + " is too big (should be less than " + head.writeBuffer.capacity() + ")");
        }
        // Unread bytes move to the start so that the rest of the room can take the next bytes.
        int unread = head.readBuffer.remaining();
        head.readBuffer.compact();
        ((Buffer) head.readBuffer).flip();
        ((Buffer) head.writeBuffer).position(unread);
        while (head.readBuffer.remaining() < min) {
            BufferSegment next = head.next;
            if (next == null) {
                next = doFill();
                if (next == null) {
                    this.headRemaining = head.readBuffer.remaining();
                    return null;
                }
                next = head.next;
            }
            int count = Math.min(next.readBuffer.remaining(), Math.min(min - head.readBuffer.remaining(), head.writeBuffer.remaining()));
            head.appendFrom(count, next);
            this.tailRemaining -= count;
            if (!next.readBuffer.hasRemaining()) {
                head.next = next.next;
                next.next = null;
                next.recycle(this.pool);
            }
        }
        this.headRemaining = head.readBuffer.remaining();
        return head;
    }

    /**
     * Fills until count bytes can be read; false when the input ends first.
     */
    public final boolean ensureBytes(long count) {
        while (this.headRemaining + this.tailRemaining < count) {
            if (doFill() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends the next filled segment to the chain, or gives null at the end of the input.
     */
    private BufferSegment doFill() {
        if (this.noMoreChunksAvailable) {
            return null;
        }
        BufferSegment chunk = fill();
        if (chunk == null) {
            this.noMoreChunksAvailable = true;
            return null;
        }
        BufferSegment tail = this.head;
        if (tail == BufferSegment.EMPTY) {
            setHead(chunk);
            this.tailRemaining = remainingAll(chunk.next);
        } else {
            while (tail.next != null) {
                tail = tail.next;
            }
            tail.next = chunk;
            this.tailRemaining += remainingAll(chunk);
        }
        return chunk;
    }

    /**
     * Releases every segment and closes the source.
     */
    @Override
    public final void close() throws IOException {
        BufferSegment current = this.head;
        while (current != null && current != BufferSegment.EMPTY) {
            BufferSegment next = current.next;
            current.recycle(this.pool);
            current = next;
        }
        setHead(BufferSegment.EMPTY);
        this.tailRemaining = 0;
        this.noMoreChunksAvailable = true;
        closeSource();
    }
}
