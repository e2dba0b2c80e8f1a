/*
 * Collects a keyPath, extensions and unknown fields, from KeyedItem messages or from parsed input,
 * and turns them into a KeyedItem. buildPartial copies the state without checks, and build adds
 * the required-field check.
 */
package unnamed;

/**
 * Builder of KeyedItem: merging adds the other message's kept fields and extensions; a set keyPath replaces this one.
 */
public final class KeyedItemBuilder extends ExtendableBuilder implements BaseDiveSession {
    public int bitField0;
    public int keyPath;

    @Override
    public final DiveSession build() {
        KeyedItem result = buildPartial();
        // Fails when keyPath was never set or an extension is not initialized.
        if (!result.isInitialized()) {
            throw new MissingRequiredFieldsException(result);
        }
        return result;
    }

    public final KeyedItem buildPartial() {
        KeyedItem result = new KeyedItem(this);
        // Only bit 1 is meaningful, so other bits of the builder's flags never reach the message.
        result.bitField0 = this.bitField0 & 1;
        result.keyPath = this.keyPath;
        return result;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        // Copying goes through a partial build, so an incomplete builder can still be copied.
        return KeyedItem.newBuilder(buildPartial());
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFrom((KeyedItem) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    public final void mergeFrom(KeyedItem other) {
        // The default instance holds nothing to merge.
        if (other == KeyedItem.DEFAULT_INSTANCE) {
            return;
        }
        // An unset keyPath in the other message leaves this builder's value in place.
        if ((other.bitField0 & 1) == 1) {
            this.bitField0 |= 1;
            this.keyPath = other.keyPath;
        }
        mergeExtensionFields(other);
        // The kept raw fields of both messages are combined, not replaced.
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        KeyedItem unfinished = null;
        try {
            mergeFrom(new KeyedItem(input, registry));
        } catch (InvalidProtocolBufferException2 e) {
            // The partly read message carried by the exception is merged in the finally block,
            // before the exception reaches the caller.
            unfinished = (KeyedItem) e.unfinishedMessage;
            throw e;
        } finally {
            // After a successful parse this stays null, so nothing is merged twice.
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
        }
    }
}
