package unnamed;

import java.io.IOException;

/**
 * Writes protocol message fields in the wire format: varints, tags and length-delimited bytes.
 * Bytes go straight to the output buffer.
 */
public final class CodedOutputStream2 {
    public final ByteOutputBuffer output;

    public CodedOutputStream2(ByteOutputBuffer output) {
        this.output = output;
    }

    /**
     * The buffer size is not used, since the output itself collects the bytes.
     */
    public static CodedOutputStream2 newInstance(ByteOutputBuffer output, int bufferSize) {
        return new CodedOutputStream2(output);
    }

    public final void flush() throws IOException {
        this.output.flush();
    }

    public final void close() throws IOException {
        flush();
    }

    public final void writeRawByte(int value) {
        this.output.write(value);
    }

    public final void writeRawBytes(UnknownFieldSet2 value) {
        this.output.write(value.bytes, 0, value.size());
    }

    /**
     * Seven bits per byte, low bits first; every byte but the last has its top bit set. For
     * example, 300 is written as 0xAC 0x02.
     */
    public final void writeRawVarint32(int value) {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public final void writeRawVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public final void writeRawLittleEndian32(int value) {
        writeRawByte(value & 0xFF);
        writeRawByte((value >> 8) & 0xFF);
        writeRawByte((value >> 16) & 0xFF);
        writeRawByte((value >> 24) & 0xFF);
    }

    public final void writeRawLittleEndian64(long value) {
        writeRawLittleEndian32((int) value);
        writeRawLittleEndian32((int) (value >> 32));
    }

    public final void writeUInt32NoTag(int value) {
        writeRawVarint32(value);
    }

    public final void writeTag(int fieldNumber, int wireType) {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    /**
     * A negative value is sign-extended to ten bytes, as for int64.
     */
    public final void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public final void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    public final void writeEnum(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    /**
     * Writes the message as a length-delimited field: its size, then its fields.
     */
    public final void writeMessage(int fieldNumber, DiveSession value) {
        writeTag(fieldNumber, 2);
        writeRawVarint32(value.getCount());
        value.setListener(this);
    }

    public static int computeRawVarint32Size(int value) {
        if ((value & (-1 << 7)) == 0) {
            return 1;
        }
        if ((value & (-1 << 14)) == 0) {
            return 2;
        }
        if ((value & (-1 << 21)) == 0) {
            return 3;
        }
        if ((value & (-1 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(fieldNumber << 3);
    }

    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeUInt32SizeNoTag(int value) {
        return computeRawVarint32Size(value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeMessageSize(int fieldNumber, DiveSession value) {
        int size = value.getCount();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }
}
