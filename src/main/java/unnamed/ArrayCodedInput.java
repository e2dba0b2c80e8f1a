package unnamed;

import com.google.protobuf.ByteString;

/**
 * Reads a message's encoded fields from a byte array (ParserBase): tags, varints, fixed-width
 * values and length-delimited bytes, within a limit that pushLimit sets. ParserBase named it
 * ByteReader, which is the app's buffer reader of band data; this is the array reader that the
 * parser means.
 */
public final class ArrayCodedInput implements MessageReader {
    public final byte[] buffer;
    public final boolean immutable;
    public final int start;
    public int pos;
    public int limit;
    public int currentLimit = Integer.MAX_VALUE;
    public int lastTag;

    public ArrayCodedInput(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.start = offset;
        this.pos = offset;
        this.limit = offset + length;
        this.immutable = immutable;
    }

    public int getTotalBytesRead() {
        return pos - start;
    }

    /** Ends reading byteLimit bytes from here; returns the limit it replaces. */
    public int pushLimit(int byteLimit) throws InvalidProtocolBufferException2 {
        if (byteLimit < 0) {
            throw new InvalidProtocolBufferException2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        int newLimit = byteLimit + getTotalBytesRead();
        int oldLimit = this.currentLimit;
        if (newLimit > oldLimit || start + newLimit > limit) {
            throw InvalidProtocolBufferException2.truncatedMessage();
        }
        this.currentLimit = newLimit;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        this.currentLimit = oldLimit;
    }

    public boolean isAtEnd() {
        return pos >= limit || getTotalBytesRead() >= currentLimit;
    }

    /** The next field's tag, or 0 at the end of the input. */
    public int readTag() throws InvalidProtocolBufferException2 {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readRawVarint64();
        if ((lastTag >>> 3) == 0) {
            throw new InvalidProtocolBufferException2("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /** Fails unless the last tag read was the given one (0: the input ended, not a group). */
    public void checkLastTagWas(int value) throws InvalidProtocolBufferException2 {
        if (lastTag != value) {
            throw new InvalidProtocolBufferException2("Protocol message end-group tag did not match expected tag.");
        }
    }

    public byte readRawByte() throws InvalidProtocolBufferException2 {
        if (isAtEnd()) {
            throw InvalidProtocolBufferException2.truncatedMessage();
        }
        return buffer[pos++];
    }

    public long readRawVarint64() throws InvalidProtocolBufferException2 {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException2("CodedInputStream encountered a malformed varint.");
    }

    public int readRawLittleEndian32() throws InvalidProtocolBufferException2 {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public long readRawLittleEndian64() throws InvalidProtocolBufferException2 {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public ByteString readBytes() throws InvalidProtocolBufferException2 {
        int size = (int) readRawVarint64();
        if (size < 0) {
            throw new InvalidProtocolBufferException2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (size > limit - pos || getTotalBytesRead() + size > currentLimit) {
            throw InvalidProtocolBufferException2.truncatedMessage();
        }
        ByteString bytes = ByteString.copyFrom(buffer, pos, size);
        pos += size;
        return bytes;
    }

    /**
     * Reads fields into the set until the input ends or an end-group tag comes (which stays in
     * lastTag for the caller to check).
     */
    public void readUnknownFields(UnknownFieldSet fields) throws InvalidProtocolBufferException2 {
        int tag;
        while ((tag = readTag()) != 0) {
            switch (tag & 0x7) {
                case 0:
                    fields.storeField(tag, readRawVarint64());
                    break;
                case 1:
                    fields.storeField(tag, readRawLittleEndian64());
                    break;
                case 2:
                    fields.storeField(tag, readBytes());
                    break;
                case 3: {
                    UnknownFieldSet group = UnknownFieldSet.newInstance();
                    readUnknownFields(group);
                    checkLastTagWas((tag & ~0x7) | 4);
                    fields.storeField(tag, group);
                    break;
                }
                case 4:
                    return;
                case 5:
                    fields.storeField(tag, readRawLittleEndian32());
                    break;
                default:
                    throw InvalidProtocolBufferException2.invalidWireTypeError();
            }
        }
    }
}
