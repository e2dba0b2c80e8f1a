/*
 * Builds, copies and merges ArchiveRegistry messages. build and copyInstance both start from
 * buildPartial, and only build checks the extensions. Both parse entry points go through
 * parseAndMerge: it parses a fresh ArchiveRegistry from the input and folds it into this builder
 * with mergeFrom.
 */
package unnamed;

/**
 * Builder of ArchiveRegistry: merging adds the other message's kept fields and extensions.
 */
public final class ArchiveRegistryBuilder extends ExtendableBuilder implements BaseDiveSession {

    @Override
    public final DiveSession build() {
        ArchiveRegistry result = buildPartial();
        // buildPartial skips this check, so copyInstance can copy a builder whose extensions are
        // not yet initialized.
        if (!result.isInitialized()) {
            throw new MissingRequiredFieldsException(result);
        }
        return result;
    }

    public final ArchiveRegistry buildPartial() {
        ArchiveRegistry result = new ArchiveRegistry(this);
        return result;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        return ArchiveRegistry.newBuilder(buildPartial());
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFrom((ArchiveRegistry) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    public final void mergeFrom(ArchiveRegistry other) {
        // The default instance carries no extensions or kept fields, so merging it is skipped.
        if (other == ArchiveRegistry.DEFAULT_INSTANCE) {
            return;
        }
        mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        ArchiveRegistry unfinished = null;
        try {
            mergeFrom(new ArchiveRegistry(input, registry));
        } catch (InvalidProtocolBufferException2 e) {
            unfinished = (ArchiveRegistry) e.unfinishedMessage;
            throw e;
        } finally {
            // On success unfinished stays null, so the parsed message is merged only once, inside
            // the try.
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
        }
    }
}
