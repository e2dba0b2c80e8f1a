/*
 * Buffers writes in a DataBuffer and forwards them to a FlushableSink. Most write methods reject
 * use after close, append to the buffer, then call emitCompleteSegments. That method passes the
 * buffered bytes downstream but holds back a partly filled shared segment. flush pushes every
 * buffered byte and then flushes the sink. close pushes what remains, closes the sink, and marks
 * this sink closed even if either step throws. The chaining write methods return this sink.
 */
package unnamed;

import okio.ByteString;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements ByteSink2 {
    /**
     * Set only in close. flush, emitCompleteSegments and the write methods other than writeAll
     * test it first and call throwIllegalState with "closed".
     */
    public boolean closed;
    public final FlushableSink sink;
    /**
     * Staging buffer that is created here and written to the sink in chunks by
     * emitCompleteSegments, flush and close.
     */
    public final DataBuffer buffer;

    public RealBufferedSink(FlushableSink flushableSink) {
        // Null check on the downstream sink before it is stored.
        flushableSink.getClass();
        this.sink = flushableSink;
        this.buffer = new DataBuffer();
    }

    @Override
    public final ByteSink2 writeRange(int byteCount, byte[] source) {
        if (this.closed) {
            StringConstantSupplier.throwIllegalState("closed");
            return null;
        } else {
            this.buffer.writeRange(byteCount, source);
            return emitCompleteSegments();
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged. The RuntimeException return type lets close write throw rethrow(...).
        throw (T) th;
    }

    @Override
    public final ByteSink2 write(byte[] bArr) {

        // The null check comes before the closed check, so a null array fails with
        // NullPointerException even after close.
        bArr.getClass();
        if (this.closed) {
            StringConstantSupplier.throwIllegalState("closed");
            return null;
        } else {
            this.buffer.writeRange(bArr.length, bArr);
            return emitCompleteSegments();
        }
    }

    @Override
    public final ByteSink2 writeByte(int i) {
        if (this.closed) {
            StringConstantSupplier.throwIllegalState("closed");
            return null;
        } else {
            this.buffer.writeByte(i);
            return emitCompleteSegments();
        }
    }

    @Override
    public final ByteSink2 writeDecimalLong(long j) {
        if (this.closed) {
            StringConstantSupplier.throwIllegalState("closed");
            return null;
        } else {
            this.buffer.writeDecimalLong(j);
            return emitCompleteSegments();
        }
    }

    @Override
    public final ByteSink2 writeInt(int i) {
        if (this.closed) {
            StringConstantSupplier.throwIllegalState("closed");
            return null;
        } else {
            this.buffer.writeInt(i);
            return emitCompleteSegments();
        }
    }

    @Override
    public final ByteSink2 writeShort(int i) {
        if (this.closed) {
            StringConstantSupplier.throwIllegalState("closed");
            return null;
        } else {
            this.buffer.writeShort(i);
            return emitCompleteSegments();
        }
    }

    @Override
    public final ByteSink2 writeUtf8(String str) {
        str.getClass();
        if (this.closed) {
            StringConstantSupplier.throwIllegalState("closed");
            return null;
        } else {
            this.buffer.writeUtf8(str);
            return emitCompleteSegments();
        }
    }

    @Override
    public final long writeAll(StreamSource source) {
        source.getClass();
        long total = 0L;
        while (true) {
            // Reads up to 8192 bytes at a time straight into this buffer until the source returns
            // -1, emitting after each read. The returned total counts every byte read, for example
            // 8192 + 8192 + 100 gives 16484.
            long read = source.read(8192L, this.buffer);
            if (read == -1) {
                return total;
            }
            total += read;
            emitCompleteSegments();
        }
    }

    @Override
    public final void writeChunk(long byteCount, DataBuffer source) {
        source.getClass();
        if (this.closed) {
            StringConstantSupplier.throwIllegalState("closed");
        } else {
            this.buffer.writeChunk(byteCount, source);
            emitCompleteSegments();
        }
    }

    @Override
    public final ByteSink2 writeByteString(ByteString byteString) {
        byteString.getClass();
        if (this.closed) {
            StringConstantSupplier.throwIllegalState("closed");
            return null;
        } else {
            this.buffer.writeByteString(byteString);
            return emitCompleteSegments();
        }
    }

    @Override
    public final ByteSink2 writeHexadecimalLong(long v) {
        if (this.closed) {
            StringConstantSupplier.throwIllegalState("closed");
            return null;
        } else {
            this.buffer.writeHexadecimalLong(v);
            return emitCompleteSegments();
        }
    }

    @Override
    public final OutputState getOutputState() {
        return this.sink.getOutputState();
    }

    @Override
    public final DataBuffer buffer2() {
        // Returns the internal buffer itself, so bytes put into it directly reach the sink only at
        // the next emit, flush or close.
        return buffer;
    }

    @Override
    public final int write(ByteBuffer source) {
        source.getClass();
        if (this.closed) {
            StringConstantSupplier.throwIllegalState("closed");
            return 0;
        }
        // Returns the count the buffer reports taking from source, not how many bytes went
        // downstream.
        int write = this.buffer.write(source);
        emitCompleteSegments();
        return write;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    public final ByteSink2 emitCompleteSegments() {
        if (this.closed) {
            StringConstantSupplier.throwIllegalState("closed");
            return null;
        }
        DataBuffer dataBuffer = this.buffer;
        // Defaults to the whole buffer size, then shrinks when the segment after head is held
        // back.
        long length = dataBuffer.size;
        if (length == 0) {
            length = 0;
        } else {
            DataBuffer.Segment segment = dataBuffer.head;
            segment.getClass();
            DataBuffer.Segment segment2 = segment.next;
            segment2.getClass();
            // Holds back the segment after head when it is both under 8192 bytes and shared. For
            // example, a size of 10000 with that segment holding 500 bytes emits 9500.
            if (segment2.limit < 8192 && segment2.shared) {
                length -= segment2.limit - segment2.pos;
            }
        }
        // Skips the downstream call when no bytes qualify.
        if (length > 0) {
            this.sink.writeChunk(length, this.buffer);
        }
        return this;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            StringConstantSupplier.throwIllegalState("closed");
            return;
        }
        DataBuffer dataBuffer = this.buffer;
        long j = dataBuffer.size;
        // Unlike emitCompleteSegments, this sends every buffered byte, partial segments included,
        // before flushing the sink.
        if (j > 0) {
            this.sink.writeChunk(j, dataBuffer);
        }
        this.sink.flush();
    }

    @Override
    public final void close() {
        // A second or later call does nothing.
        if (closed) {
            return;
        }
        // Keeps only the first failure. The sink is closed even if the final write threw, and a
        // failure from close is reported only when the write succeeded.
        Throwable thTh = null;
        try {
            if (buffer.size > 0) {
                sink.writeChunk(buffer.size, buffer);
            }
        } catch (Throwable th2) {
            thTh = th2;
        }
        try {
            sink.close();
        } catch (Throwable th3) {
            if (thTh == null) {
                thTh = th3;
            }
        }
        // The sink is marked closed before rethrowing, so a close that failed is not retried by a
        // later call.
        closed = true;
        if (thTh != null) {
            throw rethrow(thTh);
        }
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }
}
