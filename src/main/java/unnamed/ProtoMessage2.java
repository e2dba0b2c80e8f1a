/*
 * Reads one entry from protobuf input, holds it, and writes it back out. The parsing constructor
 * reads tags until the end of input and sets a bit in bits for each known field it reads. Every
 * field it skips, and any visibility code it does not know, is written into a byte buffer, which
 * becomes unknownFields on every exit path. A parse failure attaches the partly filled object to
 * the exception so a builder can merge it. isInitialized and getSerializedSize cache their results
 * in fields that start at -1, and writeTo writes only the fields whose bit is set.
 */
package unnamed;

import java.io.IOException;

/**
 * A qualified-name entry: the index of its parent entry in field 1 (index, -1 for none), the id of
 * its own name in field 2 (count, required) and a Visibility in field 3. Bits 1, 2 and 4 of bits
 * mark them as present. ProtoBuilder2 builds it.
 */
public final class ProtoMessage2 extends BuilderInput implements BaseDiveSession {
    public static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    public static final IntDefault PARSER = new IntDefault(35);
    public int bits;
    public int index = -1;
    public int count;
    public Visibility visibility = Visibility.PACKAGE;
    /**
     * -1 means not yet computed; after that it holds 1 for initialized and 0 for not.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; later calls return the cached value without summing the fields
     * again.
     */
    public int memoizedSize = -1;
    public final UnknownFieldSet2 unknownFields;

    public ProtoMessage2() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    /**
     * Only the builder's unknown fields are copied here; buildPartial sets the values.
     */
    public ProtoMessage2(ProtoBuilder2 builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ProtoMessage2(CodedInput input) throws InvalidProtocolBufferException2 {
        // Collects the raw bytes of every skipped field and unknown enum value, so they can be
        // written back unchanged.
        ByteOutputBuffer buffer = new ByteOutputBuffer();
        CodedOutputStream2 output = CodedOutputStream2.newInstance(buffer, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // A tag is the field number shifted left by 3, joined with the wire type. So 8, 16
                // and 24 are fields 1, 2 and 3 as varints; for example 24 is 3 << 3 | 0. A tag of
                // 0 marks the end of input.
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bits |= 1;
                    this.index = input.readInt32();
                } else if (tag == 16) {
                    this.bits |= 2;
                    this.count = input.readInt32();
                } else if (tag == 24) {
                    // The value is read before the lookup so an unknown code is still consumed.
                    // That code is written back with its tag, and bit 4 stays clear, so visibility
                    // keeps its PACKAGE default.
                    int code = input.readInt32();
                    Visibility read = Visibility.forCode(code);
                    if (read == null) {
                        // an unknown constant is kept with the unknown fields
                        output.writeRawVarint32(tag);
                        output.writeInt32NoTag(code);
                    } else {
                        this.bits |= 4;
                        this.visibility = read;
                    }
                } else if (!input.skipField(tag, output)) {
                    done = true;
                }
            }
            output.flush();
        } catch (InvalidProtocolBufferException2 e) {
            // The partly filled object travels with the exception so a caller can still merge the
            // fields read so far, as the builders' parseAndMerge does.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Other I/O errors are turned into the protocol exception type, so callers catch one
            // type, and it carries the unfinished message as well.
            InvalidProtocolBufferException2 wrapped = new InvalidProtocolBufferException2(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs on failure too, so an unfinished message still carries the unknown bytes
            // gathered up to that point.
            this.unknownFields = buffer.toByteString();
        }
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new ProtoBuilder2();
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        ProtoBuilder2 builder = new ProtoBuilder2();
        builder.mergeFromMessage(this);
        return builder;
    }

    /**
     * Field 2 is required.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        // Only field 2 counts toward being initialized; index and visibility are optional.
        boolean result = (this.bits & 2) == 2;
        this.memoizedIsInitialized = (byte) (result ? 1 : 0);
        return result;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each present field adds its tag size plus its value's varint size. For example, count 5
        // takes one tag byte and one value byte, which is 2 bytes.
        if ((this.bits & 1) == 1) {
            size += CodedOutputStream2.computeInt32Size(1, this.index);
        }
        if ((this.bits & 2) == 2) {
            size += CodedOutputStream2.computeInt32Size(2, this.count);
        }
        if ((this.bits & 4) == 4) {
            size += CodedOutputStream2.computeEnumSize(3, this.visibility.getCode());
        }
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream2 output) {
        getSerializedSize();
        if ((this.bits & 1) == 1) {
            output.writeInt32(1, this.index);
        }
        if ((this.bits & 2) == 2) {
            output.writeInt32(2, this.count);
        }
        if ((this.bits & 4) == 4) {
            output.writeEnum(3, this.visibility.getCode());
        }
        // Unknown bytes always follow the known fields, so they are written after fields 1 to 3,
        // whatever their place in the input was.
        output.writeRawBytes(this.unknownFields);
    }
}
