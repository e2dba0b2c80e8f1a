/*
 * Reads, sizes and writes one annotation-argument value in protocol-buffer wire form. The parsing
 * constructor walks tags until the input ends and sets a presence bit for each field it reads, and
 * getSerializedSize and writeTo then emit only the present fields, in field-number order. Every
 * array element in items is written, since that list has no presence bit. Fields and kinds the
 * parser does not recognise are copied as raw bytes into unknownFields, which are appended
 * unchanged when the message is written. Both the size and the initialized check are computed once
 * and cached in the memoized fields, with -1 meaning not yet computed.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The value of an annotation argument, as ProtoMessageBuilder builds it: kind (field 1), an
 * integer (2, zigzag), a float (3), a double (4), the ids of a string (5), a class (6) and an
 * enum entry (7), a nested annotation (8), array elements (9), flags (10, maxSize) and the array
 * dimension count (11, limit). bitField0 bits 1 to 512 mark fields 1 to 8, 11 and 10 as present.
 * Other fields are kept as raw bytes.
 */
public final class BuiltMessage extends BuilderInput implements BaseDiveSession {
    public static final BuiltMessage DEFAULT_INSTANCE = new BuiltMessage();
    public static final IntDefault PARSER = new IntDefault(31);
    public int bitField0;
    public ArgumentValueType kind = ArgumentValueType.BYTE;
    public long timestamp;
    public float ratio;
    public double weight;
    public int count;
    public int offset;
    public int length;
    public CommandMessage settings = CommandMessage.DEFAULT_INSTANCE;
    public List items = Collections.EMPTY_LIST;
    public int limit;
    public int maxSize;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final UnknownFieldSet2 unknownFields;

    public BuiltMessage() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    /**
     * Only the builder's unknown fields are taken here; every other field keeps the default its
     * declaration gives.
     */
    public BuiltMessage(ProtoMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public BuiltMessage(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        // Skipped and unrecognised fields are re-encoded into this buffer, which becomes
        // unknownFields when parsing ends.
        ByteOutputBuffer buffer = new ByteOutputBuffer();
        CodedOutputStream2 output = CodedOutputStream2.newInstance(buffer, 1);
        // This flag is set once this parse replaces the shared empty list, so the finally block
        // freezes only a list it made itself.
        boolean ownsItems = false;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    int rawValue = input.readInt32();
                    ArgumentValueType value = kindOf(rawValue);
                    // An unknown kind is kept with the other unknown fields.
                    if (value == null) {
                        output.writeRawVarint32(tag);
                        output.writeRawVarint32(rawValue);
                    } else {
                        this.bitField0 |= 1;
                        this.kind = value;
                    }
                } else if (tag == 16) {
                    long raw = input.readRawVarint64();
                    this.bitField0 |= 2;
                    // This is the zigzag decode: raw 3 gives 1 ^ -1 = -2, and raw 4 gives 2 ^ 0 =
                    // 2.
                    this.timestamp = (raw >>> 1) ^ -(raw & 1);
                } else if (tag == 29) {
                    this.bitField0 |= 4;
                    this.ratio = Float.intBitsToFloat(input.readRawLittleEndian32());
                } else if (tag == 33) {
                    this.bitField0 |= 8;
                    this.weight = Double.longBitsToDouble(input.readRawLittleEndian64());
                } else if (tag == 40) {
                    this.bitField0 |= 16;
                    this.count = input.readInt32();
                } else if (tag == 48) {
                    this.bitField0 |= 32;
                    this.offset = input.readInt32();
                } else if (tag == 56) {
                    this.bitField0 |= 64;
                    this.length = input.readInt32();
                } else if (tag == 66) {
                    CommandMessage read = (CommandMessage) input.readMessage(CommandMessage.PARSER, registry);
                    // a repeated field 8 merges into the annotation read before
                    if ((this.bitField0 & 128) == 128) {
                        ProtoBuilder builder = new ProtoBuilder();
                        builder.mergeFromProto(this.settings);
                        builder.mergeFromProto(read);
                        read = builder.buildPartial();
                    }
                    this.settings = read;
                    this.bitField0 |= 128;
                } else if (tag == 74) {
                    if (!ownsItems) {
                        this.items = new ArrayList();
                        ownsItems = true;
                    }
                    this.items.add(input.readMessage(PARSER, registry));
                } else if (tag == 80) {
                    this.bitField0 |= 512;
                    this.maxSize = input.readInt32();
                } else if (tag == 88) {
                    this.bitField0 |= 256;
                    this.limit = input.readInt32();
                } else if (!input.skipField(tag, output)) {
                    done = true;
                }
            }
            output.flush();
        } catch (InvalidProtocolBufferException2 e) {
            // The partly filled message travels with the exception, so a caller can see what was
            // read before the failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException2 wrapped = new InvalidProtocolBufferException2(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // This block runs even when parsing fails, so the partial message still has a
            // read-only list and the unknown bytes read so far.
            if (ownsItems) {
                this.items = Collections.unmodifiableList(this.items);
            }
            this.unknownFields = buffer.toByteString();
        }
    }

    /**
     * This is a linear search over the enum constants; it returns null when no constant has this
     * code, and the caller treats that as an unknown field.
     */
    private static ArgumentValueType kindOf(int code) {
        for (ArgumentValueType type : ArgumentValueType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }

    /**
     * It counts 7-bit groups, so 300 takes 2 bytes. The unsigned shift ends the loop for negative
     * values too, which take 10 bytes.
     */
    private static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static ProtoMessageBuilder newBuilder(BuiltMessage prototype) {
        ProtoMessageBuilder builder = new ProtoMessageBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new ProtoMessageBuilder();
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        return newBuilder(this);
    }

    /**
     * The nested annotation, when present, and every array element must be initialized.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        // A missing nested annotation counts as initialized. The loop stops at the first element
        // that is not initialized.
        boolean result = (this.bitField0 & 128) != 128 || this.settings.isInitialized();
        for (int i = 0; result && i < this.items.size(); i++) {
            result = ((BuiltMessage) this.items.get(i)).isInitialized();
        }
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
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream2.computeEnumSize(1, this.kind.code);
        }
        if ((this.bitField0 & 2) == 2) {
            // Field 2 is sized on its zigzag form, so small negative values stay short: -2 encodes
            // as 3, which takes one byte.
            size += CodedOutputStream2.computeTagSize(2) + varint64Size((this.timestamp << 1) ^ (this.timestamp >> 63));
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream2.computeTagSize(3) + 4;
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream2.computeTagSize(4) + 8;
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream2.computeInt32Size(5, this.count);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream2.computeInt32Size(6, this.offset);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream2.computeInt32Size(7, this.length);
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream2.computeMessageSize(8, this.settings);
        }
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream2.computeMessageSize(9, (DiveSession) this.items.get(i));
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedOutputStream2.computeInt32Size(10, this.maxSize);
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream2.computeInt32Size(11, this.limit);
        }
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream2 output) {
        // This fills memoizedSize before any bytes are written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeEnum(1, this.kind.code);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeTag(2, 0);
            output.writeRawVarint64((this.timestamp << 1) ^ (this.timestamp >> 63));
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeTag(3, 5);
            output.writeRawLittleEndian32(Float.floatToRawIntBits(this.ratio));
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeTag(4, 1);
            output.writeRawLittleEndian64(Double.doubleToRawLongBits(this.weight));
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeInt32(5, this.count);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt32(6, this.offset);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeInt32(7, this.length);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeMessage(8, this.settings);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(9, (DiveSession) this.items.get(i));
        }
        // Field 10, flagged by bit 512, is written before field 11, flagged by bit 256, which
        // keeps the output in field-number order even though the bits are not.
        if ((this.bitField0 & 512) == 512) {
            output.writeInt32(10, this.maxSize);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeInt32(11, this.limit);
        }
        output.writeRawBytes(this.unknownFields);
    }
}
