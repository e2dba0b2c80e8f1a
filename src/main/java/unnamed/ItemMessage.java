package unnamed;

import java.io.IOException;

/**
 * One entry of ItemListMessage. It has no required fields, and no caller in this checkout
 * reads its fields, so they are kept as they came, as raw bytes, and written back unchanged.
 */
public final class ItemMessage extends BuilderInput implements BaseDiveSession {
    public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();
    public static final IntDefault PARSER = new IntDefault(34);
    public final UnknownFieldSet2 unknownFields;

    public ItemMessage() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public ItemMessage(ItemMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ItemMessage(CodedInput input) throws InvalidProtocolBufferException2 {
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

    public static ItemMessageBuilder newBuilder(ItemMessage prototype) {
        ItemMessageBuilder builder = new ItemMessageBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new ItemMessageBuilder();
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
