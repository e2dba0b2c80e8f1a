package unnamed;

import java.io.IOException;

/**
 * The value of an annotation argument or of a compile-time constant. No caller in this checkout
 * reads its fields, so they are kept as they came, as raw bytes, and written back unchanged.
 */
public final class ValueMessage extends BuilderInput implements BaseDiveSession {
    public static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    public static final IntDefault PARSER = new IntDefault(31);
    public final UnknownFieldSet2 unknownFields;

    public ValueMessage() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public ValueMessage(ValueMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ValueMessage(CodedInput input) throws InvalidProtocolBufferException2 {
        ByteOutputBuffer buffer = new ByteOutputBuffer();
        CodedOutputStream2 output = CodedOutputStream2.newInstance(buffer, 1);
        try {
            input.skipMessage(output);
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
        }
    }

    public static ValueMessageBuilder newBuilder(ValueMessage prototype) {
        ValueMessageBuilder builder = new ValueMessageBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new ValueMessageBuilder();
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        return newBuilder(this);
    }

    /**
     * The kept fields are not parsed, so there is nothing to check.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getSerializedSize() {
        return this.unknownFields.size();
    }

    @Override
    public final void writeTo(CodedOutputStream2 output) {
        output.writeRawBytes(this.unknownFields);
    }
}
