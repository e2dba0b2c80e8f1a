/*
 * Builds PackageProto messages. Merging another message adds its extensions and its kept raw
 * fields to this builder. Parsing reads a whole message from the input and then merges it. If
 * parsing fails, the part read so far is still merged before the exception is rethrown.
 */
package unnamed;

/**
 * Builder of PackageProto: merging adds the other message's kept fields and extensions.
 */
public final class PackageProtoBuilder extends ExtendableBuilder implements BaseDiveSession {

    @Override
    public final DiveSession build() {
        // Only the extensions are checked here. buildPartial skips this check.
        PackageProto result = buildPartial();
        if (!result.isInitialized()) {
            throw new MissingRequiredFieldsException(result);
        }
        return result;
    }

    public final PackageProto buildPartial() {
        PackageProto result = new PackageProto(this);
        return result;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        // Copying goes through a built message, so the new builder starts from this one's current
        // content.
        return PackageProto.newBuilder(buildPartial());
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFrom((PackageProto) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    public final void mergeFrom(PackageProto other) {
        // Skipping the shared default instance leaves this builder unchanged.
        if (other == PackageProto.DEFAULT_INSTANCE) {
            return;
        }
        mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        PackageProto unfinished = null;
        try {
            mergeFrom(new PackageProto(input, registry));
        } catch (InvalidProtocolBufferException2 e) {
            // The exception carries the partly read message. The finally block merges it into this
            // builder before the exception propagates.
            unfinished = (PackageProto) e.unfinishedMessage;
            throw e;
        } finally {
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
        }
    }
}
