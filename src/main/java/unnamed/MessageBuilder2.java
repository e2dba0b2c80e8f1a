/*
 * Builder for a message with two int fields, each tracked by a presence bit in flags: bit 1 for
 * leftValue and bit 2 for rightValue. Stream input is parsed into a MessageImpl and merged in.
 * Merging copies only the fields whose bit is set, and buildPartial carries those bits over into
 * the message's bitField.
 */
package unnamed;

public final class MessageBuilder2 extends AbstractBuilder implements BaseDiveSession {
    public int leftValue;
    public int rightValue;
    public int flags;

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput codedInput, WorkRegistry workRegistry) throws InvalidProtocolBufferException2 {
        mergeFromStream(codedInput);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput builderInput) {
        mergeFromMessage((MessageImpl) builderInput);
        return this;
    }

    @Override
    public final DiveSession build() {
        MessageImpl messagePartial = buildPartial();
        if (messagePartial.isInitialized()) {
            return messagePartial;
        }
        // Throws when buildPartial produced a message that reports itself as not initialized.
        throw new MissingRequiredFieldsException(messagePartial);
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput codedInput, WorkRegistry workRegistry) throws InvalidProtocolBufferException2 {
        mergeFromStream(codedInput);
        return this;
    }

    public final MessageImpl buildPartial() {
        MessageImpl messageImpl = new MessageImpl(this);
        int sourceFlags = this.flags;
        int i = 1;
        // Presence bits are copied one by one, so a value whose bit is clear is passed on but
        // stays marked absent.
        if ((sourceFlags & 1) != 1) {
            i = 0;
        }
        messageImpl.leftValue = this.leftValue;
        if ((sourceFlags & 2) == 2) {
            i |= 2;
        }
        messageImpl.rightValue = this.rightValue;
        messageImpl.bitField = i;
        return messageImpl;
    }

    @Override
    public final Object clone() {
        MessageBuilder2 builder = new MessageBuilder2();
        // Copies via buildPartial, so the clone keeps the presence bits as well as the values.
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    public final void mergeFromMessage(MessageImpl messageImpl) {
        // Merging the default instance changes nothing.
        if (messageImpl == MessageImpl.DEFAULT_INSTANCE) {
            return;
        }
        if ((messageImpl.bitField & 1) == 1) {
            int i2 = messageImpl.leftValue;
            this.flags |= 1;
            this.leftValue = i2;
        }
        if ((messageImpl.bitField & 2) == 2) {
            int i3 = messageImpl.rightValue;
            this.flags |= 2;
            this.rightValue = i3;
        }
        // Unknown fields accumulate across merges rather than being replaced.
        this.unknownFields = this.unknownFields.merge(messageImpl.unknownFields);
    }

    public final void mergeFromStream(CodedInput codedInput) throws InvalidProtocolBufferException2 {
        MessageImpl messageImpl = null;
        MessageImpl parsed;
        try {
            try {
                MessageImpl.PARSER.getClass();
                parsed = new MessageImpl(codedInput);
            } catch (InvalidProtocolBufferException2 e) {
                // keep whatever was read before the failure
                messageImpl = (MessageImpl) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Any other Throwable leaves messageImpl null, so it is rethrown without merging.
            if (messageImpl != null) {
                mergeFromMessage(messageImpl);
            }
            throw th;
        }
        mergeFromMessage(parsed);
    }
}
