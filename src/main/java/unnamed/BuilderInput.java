package unnamed;

/**
 * Base of the generated protocol messages. The DiveSession methods forward to the message's own
 * builder, size and write methods.
 */
public abstract class BuilderInput implements DiveSession {
    public abstract MessageBuilder5 newBuilderForType();

    public abstract MessageBuilder5 toBuilder();

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutputStream2 output);

    public abstract boolean isInitialized();

    @Override
    public MessageBuilder5 getFirstState() {
        return newBuilderForType();
    }

    @Override
    public MessageBuilder5 getSecondState() {
        return toBuilder();
    }

    @Override
    public int getCount() {
        return getSerializedSize();
    }

    @Override
    public void setListener(CodedOutputStream2 output) {
        writeTo(output);
    }
}
