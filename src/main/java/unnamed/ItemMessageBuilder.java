/*
 * Collects an ItemMessage's kept raw fields: mergeFrom folds another message's fields into this
 * builder's, parsing reads a message from the input and merges it in, and buildPartial wraps the
 * collected fields in a new ItemMessage. build adds no check, since ItemMessage has no required
 * fields.
 */
package unnamed;

/**
 * Builder of ItemMessage: merging adds the other message's kept fields.
 */
public final class ItemMessageBuilder extends AbstractBuilder implements BaseDiveSession {
    @Override
    public final DiveSession build() {
        return buildPartial();
    }

    public final ItemMessage buildPartial() {
        return new ItemMessage(this);
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        // The copy is a new builder that has merged a message built from the current fields.
        return ItemMessage.newBuilder(buildPartial());
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFrom((ItemMessage) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input);
        return this;
    }

    public final void mergeFrom(ItemMessage other) {
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input) throws InvalidProtocolBufferException2 {
        ItemMessage unfinished = null;
        try {
            mergeFrom(new ItemMessage(input));
        } catch (InvalidProtocolBufferException2 e) {
            unfinished = (ItemMessage) e.unfinishedMessage;
            throw e;
        } finally {
            // unfinished is set only in the catch, so a parse that succeeds is merged once, not
            // again here; after a failure the partly read fields are merged before the exception
            // leaves.
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
        }
    }
}
