package unnamed;

/**
 * Builder of ValueMessage: merging adds the other message's kept fields.
 */
public final class ValueMessageBuilder extends AbstractBuilder implements BaseDiveSession {
    @Override
    public final DiveSession build() {
        return buildPartial();
    }

    public final ValueMessage buildPartial() {
        return new ValueMessage(this);
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        return ValueMessage.newBuilder(buildPartial());
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFrom((ValueMessage) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input);
        return this;
    }

    public final void mergeFrom(ValueMessage other) {
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input) throws InvalidProtocolBufferException2 {
        ValueMessage unfinished = null;
        try {
            mergeFrom(new ValueMessage(input));
        } catch (InvalidProtocolBufferException2 e) {
            unfinished = (ValueMessage) e.unfinishedMessage;
            throw e;
        } finally {
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
        }
    }
}
