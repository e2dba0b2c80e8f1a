/*
 * Builds CallableMessage values, whose extensions and kept bytes live in this builder, and merges
 * in parsed or existing messages.
 */
package unnamed;

/**
 * Builder of CallableMessage: merging adds the other message's kept fields and extensions.
 */
public final class CallableMessageBuilder extends ExtendableBuilder implements BaseDiveSession {

    @Override
    public final DiveSession build() {
        CallableMessage result = buildPartial();
        // Only the extensions are checked, so a failure here means a required extension field is
        // missing.
        if (!result.isInitialized()) {
            throw new MissingRequiredFieldsException(result);
        }
        return result;
    }

    public final CallableMessage buildPartial() {
        CallableMessage result = new CallableMessage(this);
        return result;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        // The copy is a new builder filled from a snapshot of this one.
        return CallableMessage.newBuilder(buildPartial());
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        // Any other message type fails the cast with a ClassCastException.
        mergeFrom((CallableMessage) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    public final void mergeFrom(CallableMessage other) {
        // The default instance has nothing to merge.
        if (other == CallableMessage.DEFAULT_INSTANCE) {
            return;
        }
        mergeExtensionFields(other);
        // The other message's kept bytes are merged into this builder's.
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        CallableMessage unfinished = null;
        try {
            mergeFrom(new CallableMessage(input, registry));
        } catch (InvalidProtocolBufferException2 e) {
            unfinished = (CallableMessage) e.unfinishedMessage;
            throw e;
        } finally {
            // unfinished is set only for InvalidProtocolBufferException2; the merge happens in
            // finally, and the exception still propagates afterwards.
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
        }
    }
}
