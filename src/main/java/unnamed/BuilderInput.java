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

    /**
     * An extension holding one value of the given type on messages of the containing type; it
     * reads as defaultValue when absent. messageDefaultInstance is the default instance of a
     * message-typed value, else null.
     */
    public static ValueDelegate newSingularGeneratedExtension(DiveSession containingTypeDefaultInstance, Object defaultValue, DiveSession messageDefaultInstance, int number, WireFieldType type, Class singularType) {
        return new ValueDelegate(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, new ExtensionDescriptor(number, type, false));
    }

    /**
     * An extension holding a list of values of the given type, written one tag per value; it reads
     * as an empty list when absent.
     */
    public static ValueDelegate newRepeatedGeneratedExtension(DiveSession containingTypeDefaultInstance, DiveSession messageDefaultInstance, int number, WireFieldType type, Class singularType) {
        return new ValueDelegate(containingTypeDefaultInstance, java.util.Collections.emptyList(), messageDefaultInstance, new ExtensionDescriptor(number, type, true));
    }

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
