package unnamed;

import java.io.IOException;

/**
 * Protobuf-style message with two optional int32 fields: 1 is leftValue and 2 is rightValue. Bits
 * 1 and 2 of bitField mark them as present; fields it does not recognise are kept as raw bytes in
 * unknownFields. MessageBuilder2 builds it.
 */
public final class MessageImpl extends BuilderInput implements BaseDiveSession {
    public static final IntDefault PARSER = new IntDefault(1);
    public static final MessageImpl DEFAULT_INSTANCE = new MessageImpl();
    public int bitField;
    public int leftValue;
    public int rightValue;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet2 unknownFields;

    /**
     * Reads int32 fields 1 and 2 and copies every other field into unknownFields. Reading stops at
     * tag 0, or when skipField returns false.
     */
    public MessageImpl(CodedInput input) throws InvalidProtocolBufferException2 {
        try {
            ByteOutputBuffer output = new ByteOutputBuffer();
            CodedOutputStream2 unknownFieldsOutput = CodedOutputStream2.newInstance(output, 1);
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField |= 1;
                            this.leftValue = input.readInt32();
                        } else if (tag == 16) {
                            this.bitField |= 2;
                            this.rightValue = input.readInt32();
                        } else if (!input.skipField(tag, unknownFieldsOutput)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException2 e) {
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException2 wrapped = new InvalidProtocolBufferException2(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                }
            } finally {
                try {
                    unknownFieldsOutput.flush();
                } catch (IOException e) {
                    // the unknown fields collected so far are kept
                } finally {
                    this.unknownFields = output.toByteString();
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public MessageImpl() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    /**
     * Only the builder's unknown fields are copied here; buildPartial sets the values.
     */
    public MessageImpl(MessageBuilder2 builder) {
        this.unknownFields = builder.unknownFields;
    }

    public static MessageBuilder2 newBuilder(MessageImpl message) {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.mergeFromMessage(message);
        return builder;
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new MessageBuilder2();
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        return newBuilder(this);
    }

    /**
     * There are no required fields, so the first call caches 1 and the result is always true.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream2.computeInt32Size(1, this.leftValue);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream2.computeInt32Size(2, this.rightValue);
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream2 output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.leftValue);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.rightValue);
        }
        output.writeRawBytes(this.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
