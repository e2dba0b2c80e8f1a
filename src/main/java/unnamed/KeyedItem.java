package unnamed;

import java.io.IOException;

/**
 * The metadata message of a class: the extendee of the class annotation extensions. Field 3
 * (keyPath) is the id of the class name, by which the class is looked up; it is required.
 * Fields that no caller reads are kept as they came, as raw bytes, and written back unchanged;
 * the extensions that the registry knows for this type are read into extensions.
 */
public final class KeyedItem extends ExtendableMessage implements BaseDiveSession {
    public static final KeyedItem DEFAULT_INSTANCE = new KeyedItem();
    /**
     * Bit 1 marks keyPath as read or set.
     */
    public int bitField0;
    public int keyPath;

    /**
     * Every field that is not read below or a registered extension is kept here as it came.
     */
    public final UnknownFieldSet2 unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public KeyedItem() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public KeyedItem(KeyedItemBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public KeyedItem(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        ByteOutputBuffer buffer = new ByteOutputBuffer();
        CodedOutputStream2 output = CodedOutputStream2.newInstance(buffer, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 24) {
                    this.bitField0 |= 1;
                    this.keyPath = input.readInt32();
                } else if (!parseUnknownField(input, output, registry, tag)) {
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
            this.unknownFields = buffer.toByteString();
            makeExtensionsImmutable();
        }
    }

    public static KeyedItemBuilder newBuilder(KeyedItem prototype) {
        KeyedItemBuilder builder = new KeyedItemBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public final DiveSession getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new KeyedItemBuilder();
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        return newBuilder(this);
    }

    /**
     * keyPath is required; the extensions are checked too.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        boolean result = (this.bitField0 & 1) == 1 && extensionsAreInitialized();
        this.memoizedIsInitialized = (byte) (result ? 1 : 0);
        return result;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = ((this.bitField0 & 1) == 1 ? CodedOutputStream2.computeInt32Size(3, this.keyPath) : 0) + extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Extensions (field numbers below 19000) go before the kept fields.
     */
    @Override
    public final void writeTo(CodedOutputStream2 output) {
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(3, this.keyPath);
        }
        new TaskDispatcher(this).writeTo(19000, output);
        output.writeRawBytes(this.unknownFields);
    }
}
