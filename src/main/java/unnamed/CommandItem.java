/*
 * A protobuf message with two required fields that can be parsed from a coded stream, sized and
 * written back. The parsing constructor reads tags until the input ends and keeps the raw bytes of
 * every unrecognised field in unknownFields. On failure it attaches the partly read message to the
 * exception, so CommandItemBuilder.parseAndMerge can still merge it. isInitialized and
 * getSerializedSize compute their answer once and memoize it in fields where -1 means not yet
 * computed. writeTo emits the present fields in field order, followed by the unknown bytes.
 */
package unnamed;

import java.io.IOException;

/**
 * One argument of a CommandMessage: the id of its name (field 1) and its value (field 2, a
 * BuiltMessage). Both are required. Other fields are kept as raw bytes.
 */
public final class CommandItem extends BuilderInput implements BaseDiveSession {
    public static final CommandItem DEFAULT_INSTANCE = new CommandItem();
    public static final IntDefault PARSER = new IntDefault(30);
    /**
     * Bit 1 marks nameId and bit 2 marks value as present.
     */
    public int bitField0;
    public int nameId;
    public BuiltMessage value = BuiltMessage.DEFAULT_INSTANCE;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final UnknownFieldSet2 unknownFields;

    public CommandItem() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public CommandItem(CommandItemBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public CommandItem(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        ByteOutputBuffer buffer = new ByteOutputBuffer();
        // Skipped fields are copied into this buffer so they can be written back unchanged.
        CodedOutputStream2 output = CodedOutputStream2.newInstance(buffer, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Tag 0 means the input ended. Tag 8 is field 1 as a varint, and tag 18 is field 2
                // as a length-delimited message.
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField0 |= 1;
                    this.nameId = input.readInt32();
                } else if (tag == 18) {
                    BuiltMessage read = (BuiltMessage) input.readMessage(BuiltMessage.PARSER, registry);
                    // a repeated field 2 merges into the value read before
                    if ((this.bitField0 & 2) == 2) {
                        ProtoMessageBuilder builder = BuiltMessage.newBuilder(this.value);
                        builder.mergeFrom(read);
                        read = builder.buildPartial();
                    }
                    this.value = read;
                    this.bitField0 |= 2;
                } else if (!input.skipField(tag, output)) {
                    done = true;
                }
            }
            output.flush();
        } catch (InvalidProtocolBufferException2 e) {
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException2 wrapped = new InvalidProtocolBufferException2(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // This runs on success and failure alike, so a partial message still keeps the unknown
            // bytes read so far.
            this.unknownFields = buffer.toByteString();
        }
    }

    public static CommandItemBuilder newBuilder(CommandItem prototype) {
        CommandItemBuilder builder = new CommandItemBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new CommandItemBuilder();
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Both fields must be present and the value initialized.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        // Bits 1 and 2 together make 3, so a missing field or an uninitialized value makes the
        // item uninitialized.
        boolean result = (this.bitField0 & 3) == 3 && this.value.isInitialized();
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
            // For example, nameId 5 takes two bytes: the tag byte 8 and the varint 5.
            size += CodedOutputStream2.computeInt32Size(1, this.nameId);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream2.computeMessageSize(2, this.value);
        }
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream2 output) {
        // Fills the memoized size before any bytes are written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.nameId);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.value);
        }
        output.writeRawBytes(this.unknownFields);
    }
}
