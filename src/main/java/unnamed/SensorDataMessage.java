/*
 * Protocol-buffer message with five optional embedded message fields, numbered 1 to 5: a header
 * and four MessageImpl values. The parsing constructor reads tags until the input ends. For each
 * field it sees, it sets a presence bit in bitField0, and it keeps unrecognised fields as raw
 * bytes in unknownFields. getSerializedSize and writeTo check the same presence bits, so only
 * present fields are sized and written, in field-number order, followed by the unknown bytes.
 */
package unnamed;

import java.io.IOException;

public final class SensorDataMessage extends BuilderInput implements BaseDiveSession {
    public static final IntDefault PARSER = new IntDefault(2);
    /**
     * Default instance. Its fields have no initialisers, so the static block below sets each one
     * to its type's default.
     */
    public static final SensorDataMessage DEFAULT_INSTANCE = new SensorDataMessage();
    /**
     * Presence bits: 1 header, 2 primary, 4 secondary, 8 tertiary, 16 extra. A field counts as set
     * only when its bit is on, whatever the field holds.
     */
    public int bitField0;
    public ProgressMessage header;
    public MessageImpl extra;
    /**
     * Cache for isInitialized: -1 not yet known, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    public int memoizedSerializedSize = -1;
    public MessageImpl primary;
    public MessageImpl secondary;
    public MessageImpl tertiary;
    public final UnknownFieldSet2 unknownFields;

    static {
        DEFAULT_INSTANCE.header = ProgressMessage.DEFAULT_INSTANCE_MUTABLE;
        DEFAULT_INSTANCE.primary = MessageImpl.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.secondary = MessageImpl.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.tertiary = MessageImpl.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.extra = MessageImpl.DEFAULT_INSTANCE;
    }

    public SensorDataMessage(CodedInput codedInput, WorkRegistry extensionRegistryLite) throws InvalidProtocolBufferException2 {
        try {
            // Every field starts at its default, so a field missing from the input never reads as
            // null.
            this.header = ProgressMessage.DEFAULT_INSTANCE_MUTABLE;
            MessageImpl defaultMessage = MessageImpl.DEFAULT_INSTANCE;
            this.primary = defaultMessage;
            this.secondary = defaultMessage;
            this.tertiary = defaultMessage;
            this.extra = defaultMessage;
            ByteOutputBuffer unknownFieldsOutput = new ByteOutputBuffer();
            // Unknown fields are copied into this buffer while parsing and become unknownFields at
            // the end.
            CodedOutputStream2 unknownFieldsStream = CodedOutputStream2.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInput.readTag();
                        // Tag 0 means the input has ended. Other tags are the field number times 8
                        // plus wire type 2 (length-delimited): 10 is field 1, 18 field 2, 26 field
                        // 3, 34 field 4 and 42 field 5.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            IntPairBuilder headerBuilder = null;
                            // If this field was already read, the earlier value is merged with the
                            // new one instead of being replaced, as protocol buffers require for a
                            // repeated embedded message.
                            if ((this.bitField0 & 1) == 1) {
                                headerBuilder = new IntPairBuilder();
                                headerBuilder.mergeFrom(this.header);
                            }
                            this.header = (ProgressMessage) codedInput.readMessage(ProgressMessage.PARSER, extensionRegistryLite);
                            if (headerBuilder != null) {
                                headerBuilder.mergeFrom(this.header);
                                this.header = headerBuilder.buildPartial();
                            }
                            this.bitField0 |= 1;
                        } else if (tag == 18) {
                            MessageBuilder2 primaryBuilder = null;
                            if ((this.bitField0 & 2) == 2) {
                                primaryBuilder = MessageImpl.newBuilder(this.primary);
                            }
                            this.primary = (MessageImpl) codedInput.readMessage(MessageImpl.PARSER, extensionRegistryLite);
                            if (primaryBuilder != null) {
                                primaryBuilder.mergeFrom(this.primary);
                                this.primary = primaryBuilder.buildPartial();
                            }
                            this.bitField0 |= 2;
                        } else if (tag == 26) {
                            MessageBuilder2 secondaryBuilder = null;
                            if ((this.bitField0 & 4) == 4) {
                                secondaryBuilder = MessageImpl.newBuilder(this.secondary);
                            }
                            this.secondary = (MessageImpl) codedInput.readMessage(MessageImpl.PARSER, extensionRegistryLite);
                            if (secondaryBuilder != null) {
                                secondaryBuilder.mergeFrom(this.secondary);
                                this.secondary = secondaryBuilder.buildPartial();
                            }
                            this.bitField0 |= 4;
                        } else if (tag == 34) {
                            MessageBuilder2 tertiaryBuilder = null;
                            if ((this.bitField0 & 8) == 8) {
                                tertiaryBuilder = MessageImpl.newBuilder(this.tertiary);
                            }
                            this.tertiary = (MessageImpl) codedInput.readMessage(MessageImpl.PARSER, extensionRegistryLite);
                            if (tertiaryBuilder != null) {
                                tertiaryBuilder.mergeFrom(this.tertiary);
                                this.tertiary = tertiaryBuilder.buildPartial();
                            }
                            this.bitField0 |= 8;
                        } else if (tag == 42) {
                            MessageBuilder2 extraBuilder = null;
                            if ((this.bitField0 & 16) == 16) {
                                extraBuilder = MessageImpl.newBuilder(this.extra);
                            }
                            this.extra = (MessageImpl) codedInput.readMessage(MessageImpl.PARSER, extensionRegistryLite);
                            if (extraBuilder != null) {
                                extraBuilder.mergeFrom(this.extra);
                                this.extra = extraBuilder.buildPartial();
                            }
                            this.bitField0 |= 16;
                        } else if (!codedInput.skipField(tag, unknownFieldsStream)) {
                            done = true;
                        }
                    } catch (Exception e) {
                        // Failures carry the partly built message in unfinishedMessage. A plain
                        // IOException is wrapped in InvalidProtocolBufferException2 first.
                        if (e instanceof InvalidProtocolBufferException2) {
                            ((InvalidProtocolBufferException2) e).unfinishedMessage = this;
                            throw e;
                        }
                        if (e instanceof IOException) {
                            InvalidProtocolBufferException2 wrapped = new InvalidProtocolBufferException2(e.getMessage());
                            wrapped.unfinishedMessage = this;
                            throw wrapped;
                        }
                        throw e;
                    }
                }
            } finally {
                // Runs however parsing ends, so the final unknownFields field is always assigned.
                // An IOException from the flush is ignored; other exceptions propagate.
                try {
                    unknownFieldsStream.flush();
                } catch (Exception e) {
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        // Starts from an empty builder and merges this message's values into it.
        SensorDataMessageBuilder builder = new SensorDataMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new SensorDataMessageBuilder();
    }

    @Override
    public final boolean isInitialized() {
        // The shown code only ever stores 1, so the first call caches 1 and returns true unless 0
        // was stored elsewhere.
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        // The size is computed once and cached, so later changes to the fields would not be
        // reflected.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int d;
        // Each present field adds its tagged, length-prefixed size. The unknown bytes are then
        // added in full.
        if ((this.bitField0 & 1) == 1) {
            d = CodedOutputStream2.computeMessageSize(1, this.header);
        } else {
            d = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            d += CodedOutputStream2.computeMessageSize(2, this.primary);
        }
        if ((this.bitField0 & 4) == 4) {
            d += CodedOutputStream2.computeMessageSize(3, this.secondary);
        }
        if ((this.bitField0 & 8) == 8) {
            d += CodedOutputStream2.computeMessageSize(4, this.tertiary);
        }
        if ((this.bitField0 & 16) == 16) {
            d += CodedOutputStream2.computeMessageSize(5, this.extra);
        }
        i = this.unknownFields.size() + d;
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final void writeTo(CodedOutputStream2 codedOutputStream2) {
        // Called first so that the size is cached before any field is written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream2.writeMessage(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream2.writeMessage(2, this.primary);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream2.writeMessage(3, this.secondary);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream2.writeMessage(4, this.tertiary);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream2.writeMessage(5, this.extra);
        }
        // Unknown fields are written back exactly as they were read, after the known fields.
        codedOutputStream2.writeRawBytes(this.unknownFields);
    }

    /**
     * Starts with no unknown fields. The other fields keep their Java defaults unless something
     * sets them, as the static block does for DEFAULT_INSTANCE.
     */
    public SensorDataMessage() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    /**
     * Takes only the builder's unknown fields.
     */
    public SensorDataMessage(SensorDataMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows a checked parse failure without declaring it on the constructor.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
