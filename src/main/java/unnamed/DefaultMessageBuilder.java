/*
 * Builds and merges a message that has one int field, extensions and unknown fields. build() and
 * copyInstance() both go through buildPartial(), which copies only field 1's presence bit along
 * with the value. mergeFrom(DefaultMessage) replaces the value only when the other message has bit
 * 1 set. Both parse entry points go through parseAndMerge.
 */
package unnamed;

/**
 * Builder of DefaultMessage: its int field 1, its extensions and its unknown fields.
 */
public final class DefaultMessageBuilder extends ExtendableBuilder implements BaseDiveSession {
    /**
     * Bit 1 marks field 1 as set.
     */
    public int bitField0;
    public int value;

    @Override
    public final DiveSession build() {
        DefaultMessage result = buildPartial();
        // buildPartial() never checks initialization; only build() throws when the result reports
        // missing required fields.
        if (!result.isInitialized()) {
            throw new MissingRequiredFieldsException(result);
        }
        return result;
    }

    public final DefaultMessage buildPartial() {
        DefaultMessage result = new DefaultMessage(this);
        // Masking with 1 keeps only field 1's presence bit, so any other bits set on the builder
        // are not carried into the message.
        result.bitField0 = this.bitField0 & 1;
        result.value = this.value;
        return result;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        DefaultMessageBuilder builder = new DefaultMessageBuilder();
        // The copy is made by merging a partial build, so the value carries over only when bit 1
        // is set: bitField0 0 with value 5 gives a copy whose value is 0.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFrom((DefaultMessage) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    /**
     * A set field 1 replaces this builder's value; extensions and unknown fields are added.
     */
    public final void mergeFrom(DefaultMessage other) {
        // The shared default instance holds nothing to merge, so it returns early.
        if (other == DefaultMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            this.bitField0 |= 1;
            this.value = other.value;
        }
        mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        DefaultMessage unfinished = null;
        try {
            mergeFrom(new DefaultMessage(input, registry));
        } catch (InvalidProtocolBufferException2 e) {
            // The partial message is kept so that the finally block merges it before the exception
            // reaches the caller.
            unfinished = (DefaultMessage) e.unfinishedMessage;
            throw e;
        } finally {
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
        }
    }
}
