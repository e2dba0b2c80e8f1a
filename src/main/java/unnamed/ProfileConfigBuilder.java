package unnamed;

/**
 * Builder of ProfileConfig2. Merging adds the other message's kept fields and extensions; bit 2 of
 * bitField0_ sets field 3 (a bool) to flag in the built message.
 */
public final class ProfileConfigBuilder extends ExtendableBuilder implements BaseDiveSession {
    public int bitField0_;
    public boolean flag;

    @Override
    public final DiveSession build() {
        ProfileConfig2 result = buildPartial();
        if (!result.isInitialized()) {
            throw new MissingRequiredFieldsException(result);
        }
        return result;
    }

    /**
     * A field written later replaces an earlier one of the same number when read, so a set flag is
     * added after the kept fields.
     */
    public final ProfileConfig2 buildPartial() {
        if ((this.bitField0_ & 2) == 2) {
            ByteOutputBuffer buffer = new ByteOutputBuffer();
            CodedOutputStream2 output = CodedOutputStream2.newInstance(buffer, 1);
            output.writeTag(3, 0);
            output.writeRawByte(this.flag ? 1 : 0);
            this.unknownFields = this.unknownFields.merge(buffer.toByteString());
            this.bitField0_ &= ~2;
        }
        return new ProfileConfig2(this);
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        return ProfileConfig2.newBuilder(buildPartial());
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFromMessage((ProfileConfig2) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    public final void mergeFromMessage(ProfileConfig2 other) {
        if (other == ProfileConfig2.DEFAULT_INSTANCE) {
            return;
        }
        mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        ProfileConfig2 unfinished = null;
        try {
            mergeFromMessage(new ProfileConfig2(input, registry));
        } catch (InvalidProtocolBufferException2 e) {
            unfinished = (ProfileConfig2) e.unfinishedMessage;
            throw e;
        } finally {
            if (unfinished != null) {
                mergeFromMessage(unfinished);
            }
        }
    }
}
