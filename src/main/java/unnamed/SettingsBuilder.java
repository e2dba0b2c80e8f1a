/*
 * Builds DirectionalMessage instances field by field, either from another message or from coded
 * input. Every merge records which fields are present in bitField0. buildPartial copies the
 * fields, and the masked bits, into a new message; build then also rejects a result that is not
 * initialized. copyInstance, mergeFrom and parseFromInstance all end in mergeFromMessage, so one
 * presence and target rule holds whichever entry point is used.
 */
package unnamed;

/**
 * Builder of DirectionalMessage: direction (field 1), target (field 2) and count (field 3), with
 * presence bits 1, 2 and 4 as in the message, and its unknown fields.
 */
public final class SettingsBuilder extends AbstractBuilder implements BaseDiveSession {
    /**
     * Bit 1 means direction is set, 2 target and 4 count.
     */
    public int bitField0;
    /**
     * These defaults stand until a merge sets the field.
     */
    public Variance2 direction = Variance2.INV;
    public ProfileConfig2 target = ProfileConfig2.DEFAULT_INSTANCE;
    public int count;

    @Override
    public final DiveSession build() {
        DirectionalMessage result = buildPartial();
        // buildPartial checks nothing; build throws with the partial result attached when
        // isInitialized is false.
        if (!result.isInitialized()) {
            throw new MissingRequiredFieldsException(result);
        }
        return result;
    }

    public final DirectionalMessage buildPartial() {
        DirectionalMessage result = new DirectionalMessage(this);
        // Masking with 7 keeps only the three field bits: a builder value of 0b1101 becomes 0b101,
        // with direction and count present.
        result.bitField0 = this.bitField0 & 7;
        result.direction = this.direction;
        result.target = this.target;
        result.count = this.count;
        return result;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        SettingsBuilder builder = new SettingsBuilder();
        // The copy goes through a built message, so it has the same fields and bits but is a
        // separate builder.
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFromMessage((DirectionalMessage) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    /**
     * Set direction and count replace this builder's; a set target is merged into the one already
     * set here; unknown fields are added.
     */
    public final void mergeFromMessage(DirectionalMessage other) {
        // Merging the default instance changes nothing, unknown fields included.
        if (other == DirectionalMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            this.bitField0 |= 1;
            this.direction = other.direction;
        }
        if ((other.bitField0 & 2) == 2) {
            // Example: if this builder already holds target A and the other message has B, the
            // result is A with B's set fields merged in. If the target here is unset or default, B
            // replaces it whole.
            if ((this.bitField0 & 2) == 2 && this.target != ProfileConfig2.DEFAULT_INSTANCE) {
                ProfileConfigBuilder builder = ProfileConfig2.newBuilder(this.target);
                builder.mergeFromMessage(other.target);
                this.target = builder.buildPartial();
            } else {
                this.target = other.target;
            }
            this.bitField0 |= 2;
        }
        if ((other.bitField0 & 4) == 4) {
            this.bitField0 |= 4;
            this.count = other.count;
        }
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        DirectionalMessage unfinished = null;
        try {
            mergeFromMessage(new DirectionalMessage(input, registry));
        } catch (InvalidProtocolBufferException2 e) {
            unfinished = (DirectionalMessage) e.unfinishedMessage;
            throw e;
        } finally {
            // When parsing fails, the fields read before the failure are merged here before the
            // exception leaves. On success unfinished stays null, so nothing is merged twice.
            if (unfinished != null) {
                mergeFromMessage(unfinished);
            }
        }
    }
}
