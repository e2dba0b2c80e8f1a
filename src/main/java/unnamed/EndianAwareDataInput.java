/*
 * Reads primitive values from a wrapped stream through one DataInputStream and keeps a running
 * count of consumed bytes in bytesRead. Shorts, unsigned shorts, ints and longs are built byte by
 * byte in the order held by byteOrder, which starts big-endian; floats and doubles reuse readInt
 * and readLong, so they follow the same order. Several methods catch any Throwable and pass it to
 * rethrow, which lets checked IOExceptions escape methods that declare none. Marking, resetting
 * and skipBytes throw UnsupportedOperationException, so skipFully is the way to skip input.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class EndianAwareDataInput extends InputStream implements DataInput {
    public final DataInputStream input;
    /**
     * Scratch space for skipFully, created on first need and then reused; it only receives bytes
     * that are thrown away.
     */
    public byte[] skipBuffer;
    /**
     * Most read methods add the fixed size of their value before reading, so the count includes
     * that value even when the read then throws.
     */
    public int bytesRead;
    /**
     * Compared by reference against the two constants below; a value matching neither, such as
     * null, is logged and the read returns 0.
     */
    public ByteOrder byteOrder;
    public static final ByteOrder littleEndian = ByteOrder.LITTLE_ENDIAN;
    public static final ByteOrder bigEndian = ByteOrder.BIG_ENDIAN;

    public EndianAwareDataInput(InputStream stream, int mode) {
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        this.input = new DataInputStream(stream);
        this.input.mark(0);
        this.bytesRead = 0;
        this.byteOrder = ByteOrder.BIG_ENDIAN;
    }

    public EndianAwareDataInput(InputStream stream) {
        this(stream, 0);
    }

    /**
     * Loops until count bytes are consumed, first asking skip() for all that remain. The stream's
     * skipped total is added to bytesRead only after the loop, so an EOF leaves the count
     * unchanged.
     */
    public final void skipFully(int count) {
        try {
            int skipped;
            int step;
            for (skipped = 0; skipped < count; skipped += step) {
                int remaining = count - skipped;
                step = (int) this.input.skip((long) remaining);
                // A skip of zero or less is not treated as end of stream; only a read returning -1
                // proves that.
                if (step <= 0) {
                    // skip() made no progress, so consume the bytes into a scratch buffer
                    if (this.skipBuffer == null) {
                        this.skipBuffer = new byte[8192];
                    }

                    // Caps each read at the buffer size; with skip always returning 0, a count of
                    // 10000 reads at most 8192 bytes, then the remaining 1808 or fewer.
                    int chunk = Math.min(8192, remaining);
                    step = this.input.read(this.skipBuffer, 0, chunk);
                    if (step == -1) {
                        String message = "Reached EOF while skipping " + count + " bytes.";
                        throw new EOFException(message);
                    }
                }
            }

            this.bytesRead += skipped;
        } catch (Throwable e) {
            // Rethrows the original exception unchanged, including EOFException, even though the
            // method declares no checked exceptions.
            throw rethrow(e);
        }
    }

    @Override
    public final int available() throws IOException {
        return this.input.available();
    }

    /**
     * Mark and reset are both refused, so callers cannot rewind this stream.
     */
    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        ++this.bytesRead;
        return this.input.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        ++this.bytesRead;
        return this.input.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        ++this.bytesRead;
        // The raw read returns -1 at end of stream; it is turned into an EOFException instead of
        // being returned as a byte.
        int value = this.input.read();
        if (value < 0) {
            throw new EOFException();
        } else {
            // Keeps the low 8 bits, so 200 becomes -56.
            return (byte) value;
        }
    }

    @Override
    public final char readChar() throws IOException {
        this.bytesRead += 2;
        // Delegates to DataInputStream, which is always big-endian, so this value ignores
        // byteOrder.
        return this.input.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // The bits come from readLong, so they follow byteOrder.
        return Double.longBitsToDouble(this.readLong());
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(this.readInt());
    }

    @Override
    public final void readFully(byte[] buffer) {
        try {
            // The full length is counted up front; readFully throws EOFException if the stream
            // ends early.
            this.bytesRead += buffer.length;
            this.input.readFully(buffer);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final int readInt() {
        try {
            this.bytesRead += 4;
            DataInputStream in = this.input;
            int b0 = in.read();
            int b1 = in.read();
            int b2 = in.read();
            int b3 = in.read();
            // read returns -1 at end of stream, so OR-ing the four bytes is negative if any one is
            // missing, caught with a single test.
            if ((b0 | b1 | b2 | b3) < 0) {
                throw new EOFException();
            }

            if (this.byteOrder == littleEndian) {
                // Bytes 01 02 03 04 give 0x04030201 here and 0x01020304 in the big-endian branch.
                return b0 + (b1 << 8) + (b2 << 16) + (b3 << 24);
            }

            if (this.byteOrder == bigEndian) {
                return (b0 << 24) + (b1 << 16) + (b2 << 8) + b3;
            }

            Logger2.log(this.byteOrder, "Invalid byte order: ");
        } catch (Throwable e) {
            throw rethrow(e);
        }

        // Reached only after an unrecognized byteOrder has been logged.
        return 0;
    }

    @Override
    public final String readLine() {
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.bytesRead += 8;
        DataInputStream in = this.input;
        int b0 = in.read();
        int b1 = in.read();
        int b2 = in.read();
        int b3 = in.read();
        int b4 = in.read();
        int b5 = in.read();
        int b6 = in.read();
        int b7 = in.read();
        if ((b0 | b1 | b2 | b3 | b4 | b5 | b6 | b7) < 0) {
            throw new EOFException();
        } else {
            ByteOrder order = this.byteOrder;
            if (order == littleEndian) {
                // Each byte is widened to long before shifting, because an int shift uses only the
                // low 5 bits of its count and a shift by 56 would act as 24.
                return ((long) b7 << 56) + ((long) b6 << 48) + ((long) b5 << 40) + ((long) b4 << 32)
                        + ((long) b3 << 24) + ((long) b2 << 16) + ((long) b1 << 8) + b0;
            } else if (order == bigEndian) {
                return ((long) b0 << 56) + ((long) b1 << 48) + ((long) b2 << 40) + ((long) b3 << 32)
                        + ((long) b4 << 24) + ((long) b5 << 16) + ((long) b6 << 8) + b7;
            } else {
                Logger2.log(this.byteOrder, "Invalid byte order: ");
                return 0L;
            }
        }
    }

    @Override
    public final short readShort() {
        try {
            this.bytesRead += 2;
            DataInputStream in = this.input;
            int b0 = in.read();
            int b1 = in.read();
            if ((b0 | b1) < 0) {
                throw new EOFException();
            }

            ByteOrder order = this.byteOrder;
            ByteOrder expected = littleEndian;
            if (order == expected) {
                // The short cast sign-extends: bytes FF 7F give 0x7FFF, 32767, here, but 0xFF7F,
                // -129, in the big-endian branch.
                return (short) (b0 + (b1 << 8));
            }

            expected = bigEndian;
            if (order == expected) {
                return (short) ((b0 << 8) + b1);
            }

            Logger2.log(this.byteOrder, "Invalid byte order: ");
        } catch (Throwable e) {
            throw rethrow(e);
        }

        return 0;
    }

    @Override
    public final String readUTF() throws IOException {
        this.bytesRead += 2;
        return this.input.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        ++this.bytesRead;
        return this.input.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() {
        try {
            this.bytesRead += 2;
            DataInputStream in = this.input;
            int b0 = in.read();
            int b1 = in.read();
            if ((b0 | b1) < 0) {
                throw new EOFException();
            }

            ByteOrder order = this.byteOrder;
            ByteOrder expected = littleEndian;
            if (order == expected) {
                return (b1 << 8) + b0;
            }

            expected = bigEndian;
            if (order == expected) {
                return (b0 << 8) + b1;
            }

            Logger2.log(this.byteOrder, "Invalid byte order: ");
        } catch (Throwable e) {
            throw rethrow(e);
        }

        return 0;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int count) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        this.bytesRead += length;
        this.input.readFully(buffer, offset, length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Adds the count the stream reports, which may be less than length.
        int count = this.input.read(buffer, offset, length);
        this.bytesRead += count;
        return count;
    }

    /**
     * Reads from a byte array, starting big-endian like the other constructors.
     */
    public EndianAwareDataInput(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), 0);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; callers write throw
        // rethrow(e) so the compiler sees the call site end there.
        throw (T) thrown;
    }
}
