/*
 * Builder for ProtoMessage2 with three optional fields, index, count and visibility, whose
 * presence is tracked in bits 1, 2 and 4. Values arrive by merging a parsed stream or another
 * message. buildPartial snapshots them, build also requires the result to be initialized, and
 * clone and copyInstance produce independent builders by merging that snapshot into a fresh one.
 */
package unnamed;

public final class ProtoBuilder2 extends AbstractBuilder implements BaseDiveSession {
    public int bits;
    public int count;
    /**
     * Values held while a field's bit is unset: index -1, count 0, visibility PACKAGE.
     */
    public int index = -1;
    public Visibility visibility = Visibility.PACKAGE;

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
        this.mergeFromStream(input);
        return this;
    }

    @Override
    public final DiveSession build() {
        ProtoMessage2 msg = this.buildPartial();
        // Throws when required fields are missing, carrying the partial message.
        if (!msg.isInitialized()) {
            throw new MissingRequiredFieldsException(msg);
        } else {
            return msg;
        }
    }

    @Override
    public final Object clone() {
        ProtoBuilder2 builder = new ProtoBuilder2();
        builder.mergeFromMessage(this.buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        ProtoBuilder2 builder = new ProtoBuilder2();
        builder.mergeFromMessage(this.buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
        this.mergeFromStream(input);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput msg) {
        this.mergeFromMessage((ProtoMessage2) msg);
        return this;
    }

    /**
     * All three values are copied whatever the bits say; only the presence bits decide which count
     * as set. Example: bits 0b101 yields a message with index and visibility marked present, and
     * count copied but marked absent.
     */
    public final ProtoMessage2 buildPartial() {
        ProtoMessage2 result = new ProtoMessage2(this);
        int from_bitField0_ = this.bits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 1;
        }

        result.index = this.index;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }

        result.count = this.count;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }

        result.visibility = this.visibility;
        result.bits = to_bitField0_;
        return result;
    }

    // Parses a message from the input and merges it; a partially parsed message is merged before rethrowing.
    public final void mergeFromStream(CodedInput input) throws InvalidProtocolBufferException2 {
        ProtoMessage2 parsedMessage = null;
        try {
            parsedMessage = new ProtoMessage2(input);
        } catch (InvalidProtocolBufferException2 e) {
            parsedMessage = (ProtoMessage2) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsedMessage != null) {
                this.mergeFromMessage(parsedMessage);
            }
        }
    }

    public final void mergeFromMessage(ProtoMessage2 other) {
        // Merging the default instance is a no-op, unknown fields included.
        if (other != ProtoMessage2.DEFAULT_INSTANCE) {
            int otherBits = other.bits;
            if ((otherBits & 1) == 1) {
                this.bits |= 1;
                this.index = other.index;
            }

            if ((otherBits & 2) == 2) {
                this.bits |= 2;
                this.count = other.count;
            }

            // A null visibility throws before bit 4 or the field changes, but the index and count
            // merged just above stay applied.
            if ((otherBits & 4) == 4) {
                Visibility otherVisibility = other.visibility;
                if (otherVisibility == null) {
                    throw new NullPointerException();
                }
                this.bits |= 4;
                this.visibility = otherVisibility;
            }

            // Unknown fields from other are combined with those already held, not replaced.
            this.unknownFields = this.unknownFields.merge(other.unknownFields);
        }
    }
}
