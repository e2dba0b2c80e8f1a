/*
 * Gathers extensions and kept field bytes for a ControlMessage. buildPartial copies them into a
 * new message without checks, and build also rejects one whose extensions are not initialized.
 * Both parse entry points go through parseAndMerge, which reads a whole message and then merges it
 * in.
 */
package unnamed;

/**
 * Builder of ControlMessage: merging adds the other message's kept fields and extensions.
 */
public final class ControlMessageBuilder extends ExtendableBuilder implements BaseDiveSession {

    @Override
    public final DiveSession build() {
        ControlMessage result = buildPartial();
        // The message caches this answer, so later calls on it do not check again.
        if (!result.isInitialized()) {
            throw new MissingRequiredFieldsException(result);
        }
        return result;
    }

    public final ControlMessage buildPartial() {
        ControlMessage result = new ControlMessage(this);
        return result;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        // The copy is taken through a built message, so it holds this builder's extensions and
        // kept bytes at that moment.
        return ControlMessage.newBuilder(buildPartial());
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFrom((ControlMessage) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    public final void mergeFrom(ControlMessage other) {
        // The default instance carries nothing, so merging it is skipped.
        if (other == ControlMessage.DEFAULT_INSTANCE) {
            return;
        }
        mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        // Stays null on success, so the finally block adds nothing and the parsed message is
        // merged only once, at the next line.
        ControlMessage unfinished = null;
        try {
            mergeFrom(new ControlMessage(input, registry));
        } catch (InvalidProtocolBufferException2 e) {
            // The constructor stores the partly read message in the exception. The finally block
            // merges it before the exception propagates, so fields read before the bad input are
            // kept.
            unfinished = (ControlMessage) e.unfinishedMessage;
            throw e;
        } finally {
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
        }
    }
}
