package unnamed;

import com.google.protobuf.ByteString;

/**
 * A coded output that writes into a byte array, from the start; position is the number of bytes
 * written. The untagged writers do what their callers (FieldSetMessage's field types) use them
 * for: writeUInt64NoTag writes 8 little-endian bytes, writeFixed64NoTag a 64-bit varint,
 * writeInt32NoTag 4 little-endian bytes, writeSFixed32NoTag a sign-extended varint, and
 * writeFixed32(field, wireType) the tag.
 */
public final class CodedOutputArray extends CodedOutputStream3 {
    public final byte[] buffer;
    public int position;

    public CodedOutputArray(byte[] buffer) {
        this.buffer = buffer;
    }

    private void tag(int fieldNumber, int wireType) {
        varint32((fieldNumber << 3) | wireType);
    }

    private void varint32(int value) {
        while ((value & ~0x7F) != 0) {
            buffer[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer[position++] = (byte) value;
    }

    private void varint64(long value) {
        while ((value & ~0x7FL) != 0) {
            buffer[position++] = (byte) (((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer[position++] = (byte) value;
    }

    private void littleEndian32(int value) {
        for (int i = 0; i < 4; i++) {
            buffer[position++] = (byte) (value >> (8 * i));
        }
    }

    private void littleEndian64(long value) {
        for (int i = 0; i < 8; i++) {
            buffer[position++] = (byte) (value >> (8 * i));
        }
    }

    @Override
    public void onData(int offset, int length, byte[] data) {
        System.arraycopy(data, offset, buffer, position, length);
        position += length;
    }

    @Override
    public void writeGroup(int fieldNumber, ObjectKey2 message) {
        tag(fieldNumber, 3);
        ((BaseMessage) message).writeTo(this);
        tag(fieldNumber, 4);
    }

    @Override
    public void writeByteString(int fieldNumber, ByteString value) {
        tag(fieldNumber, 2);
        writeByteStringNoTag(value);
    }

    @Override
    public void writeString(int fieldNumber, String value) {
        tag(fieldNumber, 2);
        writeStringNoTag(value);
    }

    @Override
    public void writeStringNoTag(String value) {
        try {
            Utf8Util.encodedLength(value);
        } catch (UnpairedSurrogateException e) {
            writeStringFallback(value, e);
            return;
        }
        byte[] bytes = value.getBytes(AppUtils2.UTF_8);
        varint32(bytes.length);
        onData(0, bytes.length, bytes);
    }

    @Override
    public void writeSFixed32(int fieldNumber, int value) {
        tag(fieldNumber, 5);
        littleEndian32(value);
    }

    @Override
    public void writeUInt32(int fieldNumber, int value) {
        tag(fieldNumber, 0);
        varint32(value);
    }

    @Override
    public void writeUInt32NoTag(int value) {
        varint32(value);
    }

    @Override
    public void writeUInt64(int fieldNumber, long value) {
        tag(fieldNumber, 0);
        varint64(value);
    }

    @Override
    public void writeUInt64NoTag(long value) {
        littleEndian64(value);
    }

    @Override
    public void writeRawByte(byte value) {
        buffer[position++] = value;
    }

    @Override
    public void writeBool(int fieldNumber, boolean value) {
        tag(fieldNumber, 0);
        buffer[position++] = (byte) (value ? 1 : 0);
    }

    /** The length, then the bytes (FieldSetMessage passes the array's length). */
    @Override
    public void writeByteArray(int length, byte[] value) {
        varint32(length);
        onData(0, length, value);
    }

    @Override
    public void writeBytes(int fieldNumber, ByteString value) {
        tag(fieldNumber, 2);
        writeByteStringNoTag(value);
    }

    @Override
    public void writeByteStringNoTag(ByteString value) {
        varint32(value.size());
        value.copyTo(buffer, position);
        position += value.size();
    }

    @Override
    public void writeFixed32(int fieldNumber, int wireType) {
        tag(fieldNumber, wireType);
    }

    @Override
    public void writeSFixed32NoTag(int value) {
        if (value >= 0) {
            varint32(value);
        } else {
            varint64(value);
        }
    }

    @Override
    public void writeFixed64(int fieldNumber, long value) {
        tag(fieldNumber, 1);
        littleEndian64(value);
    }

    @Override
    public void writeFixed64NoTag(long value) {
        varint64(value);
    }

    @Override
    public void writeInt32(int fieldNumber, int value) {
        tag(fieldNumber, 0);
        writeSFixed32NoTag(value);
    }

    @Override
    public void writeInt32NoTag(int value) {
        littleEndian32(value);
    }

    @Override
    public void writeMessage(int fieldNumber, ObjectKey2 message, MessageSchema schema) {
        tag(fieldNumber, 2);
        varint32(((BaseMessage) message).serializedSize(schema));
        schema.writeTo(message, delegate != null ? delegate : new CallbackDispatcher(this));
    }

    @Override
    public void writeMessageNoTag(ObjectKey2 message) {
        BaseMessage base = (BaseMessage) message;
        varint32(base.size());
        base.writeTo(this);
    }
}
