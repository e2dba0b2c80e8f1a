/*
 * Builds ProgressMessage objects that hold two ints, first as progress and second as total.
 * bitField records which of the two have been set. Values come in either by merging another
 * message, which copies only the fields whose presence bits are set there, or by parsing a
 * CodedInput, which parses a whole message and then merges it. buildPartial copies both values and
 * the presence bits into a new message. build also rejects a message that reports itself as not
 * initialized.
 */
package unnamed;

public final class IntPairBuilder extends AbstractBuilder implements BaseDiveSession {
    /**
     * Presence bits: 1 means first was set and 2 means second was set; buildPartial carries no
     * other bit into the message.
     */
    public int bitField;
    public int first;
    public int second;

    @Override
    public final DiveSession build() {
        ProgressMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            // An initialized message is returned as is; otherwise MissingRequiredFieldsException
            // is thrown, wrapping the partial message.
            return buildPartial;
        }
        throw new MissingRequiredFieldsException(buildPartial);
    }

    public final ProgressMessage buildPartial() {
        int i;
        ProgressMessage progressMessage = new ProgressMessage(this);
        // Only bits 1 and 2 carry over, while both values are copied whatever their bits. For
        // example, bitField 2 with first 7 and second 9 gives progress 7, total 9 and bitField0 2.
        int i2 = this.bitField;
        if ((i2 & 1) == 1) {
            i = 1;
        } else {
            i = 0;
        }
        progressMessage.progress = this.first;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        progressMessage.total = this.second;
        progressMessage.bitField0 = i;
        return progressMessage;
    }

    @Override // java.lang.Object
    public final Object clone() {
        IntPairBuilder intPairBuilder = new IntPairBuilder();
        // Copies the state by building a message and merging it into a fresh builder, so values
        // whose presence bit is clear are not copied.
        intPairBuilder.mergeFromMessage(buildPartial());
        return intPairBuilder;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        IntPairBuilder intPairBuilder = new IntPairBuilder();
        intPairBuilder.mergeFromMessage(buildPartial());
        return intPairBuilder;
    }

    public final void mergeFromMessage(ProgressMessage progressMessage) {
        // The shared default instance is skipped entirely, including its unknown fields.
        if (progressMessage == ProgressMessage.DEFAULT_INSTANCE_MUTABLE) {
            return;
        }
        int i = progressMessage.bitField0;
        if ((i & 1) == 1) {
            int i2 = progressMessage.progress;
            this.bitField |= 1;
            this.first = i2;
        }
        if ((i & 2) == 2) {
            int i3 = progressMessage.total;
            this.bitField |= 2;
            this.second = i3;
        }
        // Unknown fields from the source message are merged into the builder's own, not replaced.
        this.unknownFields = this.unknownFields.merge(progressMessage.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput abstractMessageLite) {
        // The argument must be a ProgressMessage; any other BuilderInput fails at this cast.
        mergeFromMessage((ProgressMessage) abstractMessageLite);
        return this;
    }

    public final void mergeFromStream(CodedInput codedInput) throws InvalidProtocolBufferException2 {
        ProgressMessage partialMessage = null;
        ProgressMessage progressMessage;
        try {
            try {
                ProgressMessage.PARSER.getClass();
                // If parsing fails, the partly read message travels on the exception and is merged
                // in the outer handler before the exception is rethrown, so fields read before the
                // error stay in the builder.
                progressMessage = new ProgressMessage(codedInput);
            } catch (InvalidProtocolBufferException2 e) {
                partialMessage = (ProgressMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure
            if (partialMessage != null) {
                mergeFromMessage(partialMessage);
            }
            throw th;
        }
        mergeFromMessage(progressMessage);
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput codedInput, WorkRegistry extensionRegistryLite) throws InvalidProtocolBufferException2 {
        // The extension registry is not passed on; both stream entry points parse the same way and
        // return this builder.
        mergeFromStream(codedInput);
        return this;
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput codedInput, WorkRegistry extensionRegistryLite) throws InvalidProtocolBufferException2 {
        mergeFromStream(codedInput);
        return this;
    }
}
