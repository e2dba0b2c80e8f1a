/*
 * Builds SensorDataMessage instances that hold a header and four MessageImpl submessages, with
 * presence of the five tracked in bitField (0x1 to 0x10 in field order). Input comes from another
 * message via mergeFromMessage, or from a CodedInput via mergeFromStream, which parses a whole
 * message and then merges it. buildPartial copies the current fields and presence bits into a new
 * message. build also requires result.isInitialized() and otherwise throws
 * MissingRequiredFieldsException. clone and copyInstance each return a new builder seeded from
 * buildPartial.
 */
package unnamed;

public final class SensorDataMessageBuilder extends AbstractBuilder implements BaseDiveSession {
    /**
     * Bit 0x1 marks the header, 0x2 primary, 0x4 secondary, 0x8 tertiary and 0x10 extra. A set bit
     * means a value was merged in, not that it differs from the default.
     */
    public int bitField;
    public ProgressMessage header_ = ProgressMessage.DEFAULT_INSTANCE_MUTABLE;
    public MessageImpl primary_;
    public MessageImpl secondary_;
    public MessageImpl tertiary_;
    public MessageImpl extra_;

    {
        // Every submessage starts as the shared default instance, which mergeFromMessage compares
        // by identity when choosing between replacing and merging.
        MessageImpl defaultInstance = MessageImpl.DEFAULT_INSTANCE;
        primary_ = defaultInstance;
        secondary_ = defaultInstance;
        tertiary_ = defaultInstance;
        extra_ = defaultInstance;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final DiveSession build() {
        SensorDataMessage result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new MissingRequiredFieldsException(result);
    }

    @Override
    public final Object clone() {
        // A fresh builder is filled from buildPartial instead of calling super.clone, so its bit
        // field is rebuilt from the presence bits that buildPartial copies.
        SensorDataMessageBuilder builder = new SensorDataMessageBuilder();
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        SensorDataMessageBuilder builder = new SensorDataMessageBuilder();
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput other) {
        // The argument must be a SensorDataMessage; anything else throws ClassCastException.
        mergeFromMessage((SensorDataMessage) other);
        return this;
    }

    public final SensorDataMessage buildPartial() {
        SensorDataMessage result = new SensorDataMessage(this);
        // Only the five low presence bits carry over, while the fields are copied whether or not
        // their bit is set. For example, a bitField of 0x25 gives a result bitField0 of 0x5.
        int from = bitField;
        int to = 0;
        if ((from & 0x00000001) == 0x00000001) {
            to |= 0x00000001;
        }
        result.header = header_;
        if ((from & 0x00000002) == 0x00000002) {
            to |= 0x00000002;
        }
        result.primary = primary_;
        if ((from & 0x00000004) == 0x00000004) {
            to |= 0x00000004;
        }
        result.secondary = secondary_;
        if ((from & 0x00000008) == 0x00000008) {
            to |= 0x00000008;
        }
        result.tertiary = tertiary_;
        if ((from & 0x00000010) == 0x00000010) {
            to |= 0x00000010;
        }
        result.extra = extra_;
        result.bitField0 = to;
        return result;
    }

    public final void mergeFromMessage(SensorDataMessage other) {
        // Merging the default instance changes nothing, not even unknown fields.
        if (other == SensorDataMessage.DEFAULT_INSTANCE) {
            return;
        }
        // For each field present in other: if it is already present here and not the default, both
        // are combined through a builder; otherwise other's value replaces it. The bit is set in
        // both cases.
        if ((other.bitField0 & 0x00000001) == 0x00000001) {
            ProgressMessage otherHeader = other.header;
            // The header is the one field that uses IntPairBuilder and compares against
            // ProgressMessage.DEFAULT_INSTANCE_MUTABLE. It applies the current header first and
            // other's second.
            if ((bitField & 0x00000001) == 0x00000001
                    && header_ != ProgressMessage.DEFAULT_INSTANCE_MUTABLE) {
                final IntPairBuilder newBuilder = new IntPairBuilder();
                newBuilder.mergeFromMessage(header_);
                newBuilder.mergeFromMessage(otherHeader);
                header_ = newBuilder.buildPartial();
            } else {
                header_ = otherHeader;
            }
            bitField |= 0x00000001;
        }
        if ((other.bitField0 & 0x00000002) == 0x00000002) {
            MessageImpl otherPrimary = other.primary;
            if ((bitField & 0x00000002) == 0x00000002
                    && primary_ != MessageImpl.DEFAULT_INSTANCE) {
                final MessageBuilder2 newBuilder = MessageImpl.newBuilder(primary_);
                newBuilder.mergeFromMessage(otherPrimary);
                primary_ = newBuilder.buildPartial();
            } else {
                primary_ = otherPrimary;
            }
            bitField |= 0x00000002;
        }
        if ((other.bitField0 & 0x00000004) == 0x00000004) {
            MessageImpl otherSecondary = other.secondary;
            if ((bitField & 0x00000004) == 0x00000004
                    && secondary_ != MessageImpl.DEFAULT_INSTANCE) {
                final MessageBuilder2 newBuilder = MessageImpl.newBuilder(secondary_);
                newBuilder.mergeFromMessage(otherSecondary);
                secondary_ = newBuilder.buildPartial();
            } else {
                secondary_ = otherSecondary;
            }
            bitField |= 0x00000004;
        }
        if ((other.bitField0 & 0x00000008) == 0x00000008) {
            MessageImpl otherTertiary = other.tertiary;
            if ((bitField & 0x00000008) == 0x00000008
                    && tertiary_ != MessageImpl.DEFAULT_INSTANCE) {
                final MessageBuilder2 newBuilder = MessageImpl.newBuilder(tertiary_);
                newBuilder.mergeFromMessage(otherTertiary);
                tertiary_ = newBuilder.buildPartial();
            } else {
                tertiary_ = otherTertiary;
            }
            bitField |= 0x00000008;
        }
        if ((other.bitField0 & 0x00000010) == 0x00000010) {
            MessageImpl otherExtra = other.extra;
            if ((bitField & 0x00000010) == 0x00000010
                    && extra_ != MessageImpl.DEFAULT_INSTANCE) {
                final MessageBuilder2 newBuilder = MessageImpl.newBuilder(extra_);
                newBuilder.mergeFromMessage(otherExtra);
                extra_ = newBuilder.buildPartial();
            } else {
                extra_ = otherExtra;
            }
            bitField |= 0x00000010;
        }
        // Unknown fields from other are combined with this builder's fields, not substituted for
        // them.
        unknownFields = unknownFields.merge(other.unknownFields);
    }

    public final void mergeFromStream(CodedInput input, WorkRegistry extensionRegistry)
            throws InvalidProtocolBufferException2 {
        SensorDataMessage parsedMessage = null;
        try {
            parsedMessage = new SensorDataMessage(input, extensionRegistry);
        } catch (InvalidProtocolBufferException2 e) {
            // Keep whatever was parsed before the failure.
            parsedMessage = (SensorDataMessage) e.unfinishedMessage;
            // The finally block merges any partial message before this rethrow propagates, so the
            // caller sees the exception with the builder already changed. If unfinishedMessage is
            // null, nothing is merged.
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
        }
    }
}
