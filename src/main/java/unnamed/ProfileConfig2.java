package unnamed;

import java.io.IOException;

/**
 * A protocol message that the settings messages hold twice (first and second, header and
 * footer). Its own fields are not read anywhere in this checkout, so they are kept as they came,
 * as raw bytes; the extensions that the registry knows for it are read into extensions. The
 * shared default instance stands for an unset message.
 */
public final class ProfileConfig2 extends ExtendableMessage implements BaseDiveSession {
    public static final ProfileConfig2 DEFAULT_INSTANCE = new ProfileConfig2();
    public static final ProfileConfig2 DEFAULT = DEFAULT_INSTANCE;
    public static final ProfileConfig2 defaultInstance = DEFAULT_INSTANCE;
    public static final IntDefault PARSER = new IntDefault(6);

    /**
     * Every field that is not a registered extension is kept here as it came.
     */
    public final UnknownFieldSet2 unknownFields;
    public int memoizedSize = -1;

    public ProfileConfig2() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public ProfileConfig2(ProfileConfigBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public ProfileConfig2(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        ByteOutputBuffer buffer = new ByteOutputBuffer();
        CodedOutputStream2 output = CodedOutputStream2.newInstance(buffer, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0 || !parseUnknownField(input, output, registry, tag)) {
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

    public static ProfileConfigBuilder newBuilder(ProfileConfig2 prototype) {
        ProfileConfigBuilder builder = new ProfileConfigBuilder();
        builder.mergeFromMessage(prototype);
        return builder;
    }

    @Override
    public final DiveSession getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new ProfileConfigBuilder();
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        return newBuilder(this);
    }

    /**
     * The kept fields hold no required field of their own, so only the extensions are checked.
     */
    @Override
    public final boolean isInitialized() {
        return extensionsAreInitialized();
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize == -1) {
            this.memoizedSize = extensionsSerializedSize() + this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream2 output) {
        getSerializedSize();
        new TaskDispatcher(this).writeTo(200, output);
        output.writeRawBytes(this.unknownFields);
    }
}
