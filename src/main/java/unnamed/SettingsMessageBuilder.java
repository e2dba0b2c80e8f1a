/*
 * Gathers field values for a SettingsMessage in the manner of a protocol buffer builder. Merges
 * copy only the fields whose presence bit is set in the source, and parsing builds a message from
 * the coded input and merges it in. build and buildPartial copy the builder's state into a new
 * message. copyInstance clones the builder by merging a partial build into a fresh one.
 */
package unnamed;

/**
 * Builder of SettingsMessage: its six numbered fields, its extensions and its unknown fields.
 * presentFlags uses the message's bits (16 is field 4, 8 is field 5).
 */
public final class SettingsMessageBuilder extends ExtendableBuilder implements BaseDiveSession {
    /**
     * One bit per field: 1 firstValue, 2 secondValue, 4 firstMessage, 8 thirdValue, 16
     * secondMessage, 32 fourthValue.
     */
    public int presentFlags;
    public int firstValue;
    public int secondValue;
    /**
     * Starts as the shared default instance, which mergeMessage treats the same as an unset field.
     */
    public ProfileConfig2 firstMessage = ProfileConfig2.DEFAULT_INSTANCE;
    public int thirdValue;
    public ProfileConfig2 secondMessage = ProfileConfig2.DEFAULT_INSTANCE;
    public int fourthValue;

    @Override
    public final DiveSession build() {
        // build differs from buildPartial only in throwing when isInitialized reports that
        // required fields are missing.
        SettingsMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new MissingRequiredFieldsException(result);
        }
        return result;
    }

    public final SettingsMessage buildPartial() {
        // Every field, presentFlags included, is copied onto the new message, so the message knows
        // which fields were set; the nested messages are shared by reference.
        SettingsMessage result = new SettingsMessage(this);
        result.presentFlags = this.presentFlags;
        result.firstValue = this.firstValue;
        result.secondValue = this.secondValue;
        result.firstMessage = this.firstMessage;
        result.thirdValue = this.thirdValue;
        result.secondMessage = this.secondMessage;
        result.fourthValue = this.fourthValue;
        return result;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        SettingsMessageBuilder builder = new SettingsMessageBuilder();
        // Goes through a partial build, so copying never fails on missing required fields.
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
        mergeFrom((SettingsMessage) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    /**
     * Set int fields replace this builder's; a set message field is merged into the one already
     * set here; extensions and unknown fields are added.
     */
    public final void mergeFrom(SettingsMessage other) {
        // Merging the default instance returns at once and changes nothing.
        if (other == SettingsMessage.DEFAULT_INSTANCE) {
            return;
        }
        int flags = other.presentFlags;
        if ((flags & 1) == 1) {
            this.firstValue = other.firstValue;
        }
        if ((flags & 2) == 2) {
            this.secondValue = other.secondValue;
        }
        if ((flags & 4) == 4) {
            // A nested message is merged field by field, not replaced, but only when this builder
            // already has that message set.
            this.firstMessage = mergeMessage((this.presentFlags & 4) == 4, this.firstMessage, other.firstMessage);
        }
        if ((flags & 16) == 16) {
            this.secondMessage = mergeMessage((this.presentFlags & 16) == 16, this.secondMessage, other.secondMessage);
        }
        if ((flags & 8) == 8) {
            this.thirdValue = other.thirdValue;
        }
        if ((flags & 32) == 32) {
            this.fourthValue = other.fourthValue;
        }
        // The bits are combined only after the copies, so the checks above still see this
        // builder's old bits for the nested messages.
        this.presentFlags |= flags;
        mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    private static ProfileConfig2 mergeMessage(boolean isSet, ProfileConfig2 current, ProfileConfig2 other) {
        // Example: if bit 4 is clear here, other.firstMessage replaces the field outright; if it
        // is set and the current value is not the default, the two are merged through a
        // ProfileConfig2 builder.
        if (!isSet || current == ProfileConfig2.DEFAULT_INSTANCE) {
            return other;
        }
        ProfileConfigBuilder builder = ProfileConfig2.newBuilder(current);
        builder.mergeFromMessage(other);
        return builder.buildPartial();
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        // Stays null when parsing succeeds, so finally merges nothing extra.
        SettingsMessage unfinished = null;
        try {
            mergeFrom(new SettingsMessage(input, registry));
        } catch (InvalidProtocolBufferException2 e) {
            // The partial message carried by the exception is merged in finally, and the exception
            // still reaches the caller.
            unfinished = (SettingsMessage) e.unfinishedMessage;
            throw e;
        } finally {
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
        }
    }
}
