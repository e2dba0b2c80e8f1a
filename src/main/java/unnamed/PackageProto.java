package unnamed;

import java.io.IOException;

/**
 * The metadata message of a package: the extendee of the package extensions (field 151 holds the
 * package name).
 * Fields that no caller reads are kept as they came, as raw bytes, and written back unchanged;
 * the extensions that the registry knows for this type are read into extensions.
 */
public final class PackageProto extends ExtendableMessage implements BaseDiveSession {
    public static final PackageProto DEFAULT_INSTANCE = new PackageProto();

    /**
     * Every field that is not read below or a registered extension is kept here as it came.
     */
    public final UnknownFieldSet2 unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public PackageProto() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public PackageProto(PackageProtoBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public PackageProto(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        ByteOutputBuffer buffer = new ByteOutputBuffer();
        CodedOutputStream2 output = CodedOutputStream2.newInstance(buffer, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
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

    public static PackageProtoBuilder newBuilder(PackageProto prototype) {
        PackageProtoBuilder builder = new PackageProtoBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public final DiveSession getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new PackageProtoBuilder();
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Only the extensions are checked; the kept fields are not parsed.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        boolean result = extensionsAreInitialized();
        this.memoizedIsInitialized = (byte) (result ? 1 : 0);
        return result;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Extensions (field numbers below 200) go before the kept fields.
     */
    @Override
    public final void writeTo(CodedOutputStream2 output) {
        getSerializedSize();
        new TaskDispatcher(this).writeTo(200, output);
        output.writeRawBytes(this.unknownFields);
    }
}
