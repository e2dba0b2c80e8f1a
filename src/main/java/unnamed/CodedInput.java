/*
 * Decodes protocol-buffer wire format from an InputStream through a 4096-byte buffer. Positions
 * are tracked absolutely: totalBytesRetired is the stream offset of buffer[0], bufferPos the
 * offset within it, and currentLimit an absolute end that readMessage narrows for each embedded
 * message and restores afterwards. bufferSize is clipped to that limit, so every read path stops
 * there without checking the limit itself. skipField and skipMessage copy fields they do not
 * decode, tag included, to an output stream. Reads must be sequential, since all methods share one
 * buffer and cursor.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads protocol message fields in the wire format from a stream. pushLimit bounds reading to an
 * embedded message; popLimit restores the outer bound.
 */
public final class CodedInput {
    public static final int BUFFER_SIZE = 4096;
    /**
     * readMessage refuses a 65th level of embedded messages before parsing it.
     */
    public static final int RECURSION_LIMIT = 64;
    public final InputStream input;
    public final byte[] buffer = new byte[BUFFER_SIZE];
    public int bufferSize;
    /**
     * Bytes already in the buffer but past currentLimit. They are cut from bufferSize and given
     * back when the limit moves.
     */
    public int bufferSizeAfterLimit;
    public int bufferPos;
    public int lastTag;
    public int totalBytesRetired;
    /**
     * An absolute stream offset; Integer.MAX_VALUE means no limit is set.
     */
    public int currentLimit = Integer.MAX_VALUE;
    public int recursionDepth;

    public CodedInput(InputStream input) {
        this.input = input;
    }

    /**
     * Returns 0 at the end of the input or of the current limit.
     */
    public final int readTag() throws IOException {
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        this.lastTag = readRawVarint32();
        // The field number is the tag without its low three wire-type bits. Tag 8 is field 1, type
        // 0; tags 0 to 7 mean field 0, which is invalid.
        if ((this.lastTag >>> 3) == 0) {
            throw new InvalidProtocolBufferException2("Protocol message contained an invalid tag (zero).");
        }
        return this.lastTag;
    }

    public final void checkLastTagWas(int value) throws InvalidProtocolBufferException2 {
        if (this.lastTag != value) {
            throw new InvalidProtocolBufferException2("Protocol message end-group tag did not match expected tag.");
        }
    }

    /**
     * Reads the field of this tag and writes it, tag included, to output. Returns false for an
     * end-group tag.
     */
    public final boolean skipField(int tag, CodedOutputStream2 output) throws IOException {
        switch (tag & 7) {
            case 0:
                long varint = readRawVarint64();
                output.writeRawVarint32(tag);
                output.writeRawVarint64(varint);
                return true;
            case 1:
                long fixed64 = readRawLittleEndian64();
                output.writeRawVarint32(tag);
                output.writeRawLittleEndian64(fixed64);
                return true;
            case 2:
                UnknownFieldSet2 bytes = readBytes();
                output.writeRawVarint32(tag);
                output.writeRawVarint32(bytes.size());
                output.writeRawBytes(bytes);
                return true;
            case 3:
                output.writeRawVarint32(tag);
                skipMessage(output);
                // The end-group tag keeps the field number with wire type 4. Tag 11 (field 1,
                // start group) expects 12.
                int endTag = ((tag >>> 3) << 3) | 4;
                checkLastTagWas(endTag);
                output.writeRawVarint32(endTag);
                return true;
            case 4:
                // Returning false stops skipMessage at the group end, leaving lastTag for the
                // caller to check.
                return false;
            case 5:
                int fixed32 = readRawLittleEndian32();
                output.writeRawVarint32(tag);
                output.writeRawLittleEndian32(fixed32);
                return true;
            default:
                throw new InvalidProtocolBufferException2("Protocol message tag had invalid wire type.");
        }
    }

    public final void skipMessage(CodedOutputStream2 output) throws IOException {
        int tag;
        do {
            // This ends at the input or limit end (tag 0) or at an end-group tag.
            tag = readTag();
        } while (tag != 0 && skipField(tag, output));
    }

    public final int readInt32() throws IOException {
        return readRawVarint32();
    }

    public final UnknownFieldSet2 readBytes() throws IOException {
        int size = readRawVarint32();
        return size == 0 ? UnknownFieldSet2.EMPTY : new UnknownFieldSet2(readRawBytes(size));
    }

    /**
     * Reads a length-delimited embedded message with the given parser.
     */
    public final Object readMessage(ValueCallback3 parser, WorkRegistry registry) throws IOException {
        int length = readRawVarint32();
        // Depth is checked before the limit is pushed, so a refused message leaves the limit
        // unchanged.
        if (this.recursionDepth >= RECURSION_LIMIT) {
            throw new InvalidProtocolBufferException2("Protocol message had too many levels of nesting.  May be malicious.");
        }
        int oldLimit = pushLimit(length);
        this.recursionDepth++;
        Object message = parser.apply(this, registry);
        // The parser must read until readTag hits the pushed limit and returns 0. An end-group tag
        // inside the message fails here.
        checkLastTagWas(0);
        this.recursionDepth--;
        popLimit(oldLimit);
        return message;
    }

    public final int readRawVarint32() throws IOException {
        byte b = readRawByte();
        // A byte with its high bit clear is the last one; as a signed byte it is non-negative. For
        // example, 0x05 gives 5.
        if (b >= 0) {
            return b;
        }
        int result = b & 0x7F;
        b = readRawByte();
        if (b >= 0) {
            return result | (b << 7);
        }
        result |= (b & 0x7F) << 7;
        b = readRawByte();
        if (b >= 0) {
            return result | (b << 14);
        }
        result |= (b & 0x7F) << 14;
        b = readRawByte();
        if (b >= 0) {
            return result | (b << 21);
        }
        result |= (b & 0x7F) << 21;
        b = readRawByte();
        // The fifth byte supplies only its low four bits at shift 28; higher bits fall outside the
        // int.
        result |= b << 28;
        // A negative int32 is written as a 10-byte varint. More than ten bytes is malformed.
        if (b < 0) {
            // The upper bytes of a 64-bit varint are read and dropped.
            for (int i = 0; i < 5; i++) {
                if (readRawByte() >= 0) {
                    return result;
                }
            }
            throw new InvalidProtocolBufferException2("CodedInputStream encountered a malformed varint.");
        }
        return result;
    }

    public final long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            // For bytes 0x96 0x01, this gives 0x16 | (1 << 7) = 150.
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // Reached only when ten bytes in a row all had the continuation bit set.
        throw new InvalidProtocolBufferException2("CodedInputStream encountered a malformed varint.");
    }

    public final int readRawLittleEndian32() throws IOException {
        // Java evaluates operands left to right, so the first byte read is the least significant.
        // The bytes 01 00 00 00 give 1.
        return (readRawByte() & 0xFF) | ((readRawByte() & 0xFF) << 8) | ((readRawByte() & 0xFF) << 16) | ((readRawByte() & 0xFF) << 24);
    }

    public final long readRawLittleEndian64() throws IOException {
        // Masking stops the low half's sign bit from spreading into the high 32 bits.
        long low = readRawLittleEndian32() & 0xFFFFFFFFL;
        long high = readRawLittleEndian32() & 0xFFFFFFFFL;
        return low | (high << 32);
    }

    /**
     * Bounds reading to byteLimit more bytes and returns the old limit for popLimit.
     */
    public final int pushLimit(int byteLimit) throws InvalidProtocolBufferException2 {
        if (byteLimit < 0) {
            throw new InvalidProtocolBufferException2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        // The relative length becomes an absolute offset. With 4096 retired, position 10 and
        // length 5, the limit is 4111.
        int newLimit = byteLimit + this.totalBytesRetired + this.bufferPos;
        int oldLimit = this.currentLimit;
        // An embedded message may not run past the message that encloses it.
        if (newLimit > oldLimit) {
            throw InvalidProtocolBufferException2.truncatedMessage();
        }
        this.currentLimit = newLimit;
        recomputeBufferSizeAfterLimit();
        return oldLimit;
    }

    public final void popLimit(int oldLimit) {
        this.currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    /**
     * Bytes left before the current limit, or -1 when there is none.
     */
    public final int getBytesUntilLimit() {
        if (this.currentLimit == Integer.MAX_VALUE) {
            return -1;
        }
        return this.currentLimit - (this.totalBytesRetired + this.bufferPos);
    }

    public final void recomputeBufferSizeAfterLimit() {
        // First give back bytes hidden by the old limit, then hide those past the new one. With 0
        // retired, 100 buffered and a limit of 40, 60 bytes are hidden and bufferSize becomes 40.
        this.bufferSize += this.bufferSizeAfterLimit;
        int bufferEnd = this.totalBytesRetired + this.bufferSize;
        if (bufferEnd > this.currentLimit) {
            this.bufferSizeAfterLimit = bufferEnd - this.currentLimit;
            this.bufferSize -= this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
    }

    public final boolean isAtEnd() throws IOException {
        // True only when the buffer is used up and no refill is possible, either at the limit or
        // at the stream's end.
        return this.bufferPos == this.bufferSize && !refillBuffer(false);
    }

    /**
     * Reads more bytes into the empty buffer. At the end of the input or of the limit, returns
     * false, or throws when mustSucceed.
     */
    public final boolean refillBuffer(boolean mustSucceed) throws IOException {
        if (this.bufferPos < this.bufferSize) {
            throw new IllegalStateException("refillBuffer() called when buffer wasn't empty.");
        }
        // bufferSize is clipped to the limit, so this equality means the limit has been reached.
        if (this.totalBytesRetired + this.bufferSize == this.currentLimit) {
            if (mustSucceed) {
                throw InvalidProtocolBufferException2.truncatedMessage();
            }
            return false;
        }
        // The consumed buffer is added to the retired count before the buffer is overwritten.
        this.totalBytesRetired += this.bufferSize;
        this.bufferPos = 0;
        // A null input acts like a stream that has already ended.
        this.bufferSize = this.input == null ? -1 : this.input.read(this.buffer);
        // InputStream.read with a non-empty array returns -1 or at least 1, so 0 or less than -1
        // is rejected.
        if (this.bufferSize == 0 || this.bufferSize < -1) {
            throw new IllegalStateException("InputStream#read(byte[]) returned invalid result: " + this.bufferSize + "\nThe InputStream implementation is buggy.");
        }
        if (this.bufferSize == -1) {
            this.bufferSize = 0;
            if (mustSucceed) {
                throw InvalidProtocolBufferException2.truncatedMessage();
            }
            return false;
        }
        recomputeBufferSizeAfterLimit();
        return true;
    }

    public final byte readRawByte() throws IOException {
        if (this.bufferPos == this.bufferSize) {
            // Passing true makes running past the end or limit throw "truncated" instead of
            // reading stale buffer bytes.
            refillBuffer(true);
        }
        return this.buffer[this.bufferPos++];
    }

    public final byte[] readRawBytes(int size) throws IOException {
        if (size < 0) {
            throw new InvalidProtocolBufferException2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        // The whole length is checked up front. The copy loop below can then refill without
        // passing the limit.
        if (this.totalBytesRetired + this.bufferPos + size > this.currentLimit) {
            throw InvalidProtocolBufferException2.truncatedMessage();
        }
        byte[] bytes = new byte[size];
        // Copy what remains of the current buffer first, then refill for the rest.
        int pos = Math.min(size, this.bufferSize - this.bufferPos);
        System.arraycopy(this.buffer, this.bufferPos, bytes, 0, pos);
        this.bufferPos += pos;
        while (pos < size) {
            refillBuffer(true);
            int n = Math.min(size - pos, this.bufferSize);
            System.arraycopy(this.buffer, 0, bytes, pos, n);
            pos += n;
            // Each refill starts the buffer at 0, so the new position is the number of bytes taken
            // from it.
            this.bufferPos = n;
        }
        return bytes;
    }
}
