package unnamed;

import java.io.EOFException;
import java.nio.Buffer;

public abstract class ByteSink implements Appendable, WritableSink {
    public final ScopeArg pool;
    // Number of bytes written so far, or -1 once it is no longer tracked
    public int position;
    public final Endianness byteOrder;
    public BufferSegment head;

    public ByteSink(ScopeArg pool) {
        this.pool = pool;
        byteOrder = (Endianness) Endianness.BIG_ENDIAN;
        head = (BufferSegment.EMPTY);
    }

    public abstract void emitSegment(BufferSegment segment);

    @Override
    public final void writeBuffer(int length, BufferSegment src) {
        src.getClass();
        if (length >= 0 && length <= src.readBuffer.remaining()) {
            int count = Math.min(src.readBuffer.remaining(), length);
            if (count != 0) {
                BufferSegment segment = this.head;
                if (!segment.writeBuffer.hasRemaining()) {
                    segment = this.newSegment();
                }
                int left = count;

                while (true) {
                    int free = segment.writeBuffer.remaining();
                    int chunk = Math.min(free, left);
                    segment.appendFrom(chunk, src);
                    left -= chunk;
                    if (left == 0) {
                        break;
                    }
                    segment = this.newSegment();
                }
                int written = this.position;
                if (written != -1) {
                    this.position = written + count;
                }
            }

        } else if (length >= 0) {
            IndexHolder holder = new IndexHolder(length);
            StringBuilder builder = new StringBuilder("Not enough bytes available in src buffer to read ");
            Logger2.fail(TextHelpers.appendIntAndString(holder.value, " bytes", builder));
        } else {
            Preconditions2.throwIllegalArgumentWithInt(new IndexHolder(length).value, "length shouldn't be negative: ");
        }
    }

    public ByteSink writeChar(char c) {
        BufferSegment segment = this.head;
        int size = 3;
        if (segment.writeBuffer.remaining() < 3) {
            segment = this.newSegment();
        }

        if ('\u0001' > c || '\u007f' < c) {
            if (c > '\u07ff') {
                segment.writeByte((byte) (224 | 15 & (c >> 12)));
                segment.writeByte((byte) (128 | 63 & (c >> 6)));
                segment.writeByte((byte) (128 | c & 63));
            } else {
                segment.writeByte((byte) (192 | 31 & (c >> 6)));
                segment.writeByte((byte) (128 | c & 63));
                size = 2;
            }
        } else {
            segment.writeByte((byte) c);
            size = 1;
        }

        int position = this.position;
        if (position != -1) {
            this.position = position + size;
        }
        return this;
    }

    @Override
    public Appendable append(char c) {
        return (Appendable) this.writeChar(c);
    }

    public ByteSink writeRange(int start, int end, CharSequence csq) {
        if (csq == null) {
            return this.writeRange(start, end, "null");
        } else {
            writeChars(start, end, csq);
            return this;
        }
    }

    public ByteSink writeString(CharSequence sequence) {
        if (sequence == null) {
            writeChars(0, 4, "null");
            return this;
        } else {
            writeChars(0, sequence.length(), sequence);
            return this;
        }
    }

    @Override
    public Appendable append(CharSequence charSequence) {
        return (Appendable) writeString(charSequence);
    }

    @Override
    public Appendable append(CharSequence charSequence, int startIndex, int endIndex) {
        return (Appendable) writeRange(startIndex, endIndex, charSequence);
    }

    public final void writeChars(int start, int end, CharSequence sequence) {
        if (start >= end) {
            return;
        }
        BufferSegment segment = this.head;
        if (segment.writeBuffer.hasRemaining()) {
            start = segment.writeSequence(start, end, sequence);
        }
        while (start < end) {
            start = this.newSegment().writeSequence(start, end, sequence);
        }
        this.position = -1;
    }

    public final BufferSegment newSegment() {
        BufferSegment segment = (BufferSegment) this.pool.borrow();
        segment.setLimit(BufferSegment.SIZE);
        segment.setByteOrder(this.byteOrder);
        this.emitSegment(segment);
        return segment;
    }

    public final void writeBytes(int start, int length, byte[] bytes) {
        bytes.getClass();
        if (length != 0 && length > 0) {
            BufferSegment segment = this.head;
            int offset = 0;
            int free = segment.writeBuffer.remaining();
            int written = 0;

            do {
                if (free < 1) {
                    segment = this.newSegment();
                    free = segment.writeBuffer.remaining();
                }

                int chunk = Math.min(free, length - offset);
                segment.writeBuffer.put(bytes, offset, chunk);
                ((Buffer) segment.readBuffer).limit(segment.writeBuffer.position());
                offset += chunk;
                written += chunk;
                free -= chunk;
            } while (offset < length);

            int position = this.position;
            if (position != -1) {
                this.position = position + written;
            }

        }
    }

    public final void writeFrom(SegmentSource src, int length) {
        try {
            src.getClass();
            while (length > 0) {
                int available = src.headRemaining;
                if (available <= length) {
                    length -= available;
                    BufferSegment next = src.takeNext();
                    if (next == null) {
                        throw new EOFException("Unexpected end of packet");
                    }
                    this.emitSegment(next);
                    continue;
                }

                BufferSegment current = src.head;
                int before = current.readBuffer.remaining();
                if (before < 1) {
                    current = src.prepareRead(1, current);
                    if (current != null) {
                        before = current.readBuffer.remaining();
                    } else {
                        before = 0;
                    }
                }

                if (current != null) {
                    this.writeBuffer(length, current);
                    int after = current.readBuffer.remaining();
                    int consumed = before - after;
                    if (consumed > 0) {
                        src.headRemaining -= consumed;
                    }
                    if (after == 0) {
                        src.ensureNext(current);
                    }
                }
                break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
