/*
 * Protocol-buffer message with four int32 fields and two nested ProfileConfig2 messages, whose
 * presence is tracked as bits in presentFlags. The parsing constructor reads tags until the end of
 * input, merges a repeated nested field into the earlier value and keeps unrecognised fields as
 * raw bytes. isInitialized and getSerializedSize cache their results on first use. writeTo calls
 * getSerializedSize, writes the present fields in field-number order, then the extension writer,
 * then the unknown bytes.
 */
package unnamed;

import java.io.IOException;

public final class SettingsMessage extends ExtendableMessage {
    public static final IntDefault FIELD_TABLE = new IntDefault(26);
    /**
     * Shared empty message, whose fields the static block sets to zero and to the nested default
     * instances.
     */
    public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    /**
     * -1 means not yet checked, 0 means missing required data, 1 means complete.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count.
     */
    public int memoizedSize = -1;
    public final UnknownFieldSet2 unknownFields;
    public int firstValue;
    public int secondValue;
    public ProfileConfig2 firstMessage;
    public int thirdValue;
    public ProfileConfig2 secondMessage;
    public int fourthValue;
    /**
     * Bits 1 and 2 mark fields 1 and 2, bit 4 marks field 3, bit 16 marks field 4, bit 8 marks
     * field 5 and bit 32 marks field 6. The bit order differs from the field order.
     */
    public int presentFlags;

    static {
        DEFAULT_INSTANCE.firstValue = 0;
        DEFAULT_INSTANCE.secondValue = 0;
        DEFAULT_INSTANCE.firstMessage = ProfileConfig2.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.thirdValue = 0;
        DEFAULT_INSTANCE.secondMessage = ProfileConfig2.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.fourthValue = 0;
    }

    public SettingsMessage(CodedInput codedInput, WorkRegistry workRegistry) throws InvalidProtocolBufferException2 {
        try {
            // The defaults are assigned before reading, so any field absent from the input keeps
            // its zero or default-message value.
            this.firstValue = 0;
            this.secondValue = 0;
            this.firstMessage = ProfileConfig2.DEFAULT_INSTANCE;
            this.thirdValue = 0;
            this.secondMessage = ProfileConfig2.DEFAULT_INSTANCE;
            this.fourthValue = 0;
            // Fields that no branch recognises are copied into this buffer and later become
            // unknownFields.
            ByteOutputBuffer byteOutputBuffer = new ByteOutputBuffer();
            CodedOutputStream2 stream2 = CodedOutputStream2.newInstance(byteOutputBuffer, 1);
            boolean boolException = false;
            try {
                while (!boolException) {
                    try {
                        int m = codedInput.readTag();
                        // Tag 0 means the input has ended.
                        if (m == 0) {
                            boolException = true;
                        } else if (m == 8) {
                            // A tag is the field number shifted left by 3, OR'd with the wire
                            // type. So 8 is field 1 with varint type 0, and 16 is field 2.
                            this.presentFlags |= 1;
                            this.firstValue = codedInput.readInt32();
                        } else if (m == 16) {
                            this.presentFlags |= 2;
                            this.secondValue = codedInput.readInt32();
                        } else if (m == 26) {
                            // Tag 26 is field 3 with wire type 2, length-delimited. If field 3 was
                            // already read, the new message is merged into the old one through a
                            // builder rather than replacing it.
                            ProfileConfigBuilder subBuilder = null;
                            if ((this.presentFlags & 4) == 4) {
                                ProfileConfig2 profileConfig2 = this.firstMessage;
                                profileConfig2.getClass();
                                subBuilder = ProfileConfig2.newBuilder(profileConfig2);
                            }
                            ProfileConfig2 profileConfig22 = (ProfileConfig2) codedInput.readMessage(ProfileConfig2.PARSER, workRegistry);
                            this.firstMessage = profileConfig22;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(profileConfig22);
                                this.firstMessage = subBuilder.buildPartial();
                            }
                            this.presentFlags |= 4;
                        } else if (m == 34) {
                            // Tag 34 is field 4 and follows the same merge-on-repeat rule, using
                            // bit 16.
                            ProfileConfigBuilder subBuilder2 = null;
                            if ((this.presentFlags & 16) == 16) {
                                ProfileConfig2 profileConfig23 = this.secondMessage;
                                profileConfig23.getClass();
                                subBuilder2 = ProfileConfig2.newBuilder(profileConfig23);
                            }
                            ProfileConfig2 profileConfig24 = (ProfileConfig2) codedInput.readMessage(ProfileConfig2.PARSER, workRegistry);
                            this.secondMessage = profileConfig24;
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(profileConfig24);
                                this.secondMessage = subBuilder2.buildPartial();
                            }
                            this.presentFlags |= 16;
                        } else if (m == 40) {
                            // Tags 40 and 48 are fields 5 and 6, both varints.
                            this.presentFlags |= 8;
                            this.thirdValue = codedInput.readInt32();
                        } else if (m == 48) {
                            this.presentFlags |= 32;
                            this.fourthValue = codedInput.readInt32();
                        } else if (!parseUnknownField(codedInput, stream2, workRegistry, m)) {
                            // parseUnknownField returning false ends the loop, just as tag 0 does.
                            boolException = true;
                        }
                    } catch (InvalidProtocolBufferException2 e) {
                        // The partly filled message is attached so callers can inspect what was
                        // read before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Other I/O errors are rewrapped as the protocol exception, carrying the
                        // same partial message.
                        InvalidProtocolBufferException2 invalidProtocolBufferException2 = new InvalidProtocolBufferException2(e2.getMessage());
                        invalidProtocolBufferException2.unfinishedMessage = this;
                        throw invalidProtocolBufferException2;
                    }
                }
            } finally {
                // Running in finally means unknownFields and immutability are set even when
                // parsing throws. A flush failure is ignored, so the buffer still becomes
                // unknownFields.
                try {
                    stream2.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = byteOutputBuffer.toByteString();
                }
                makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new SettingsMessageBuilder();
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        SettingsMessageBuilder builder = new SettingsMessageBuilder();
        // The builder starts as a copy of this message's fields.
        builder.mergeFrom(this);
        return builder;
    }

    public SettingsMessage() {
        // Used for DEFAULT_INSTANCE, so the shared default has no unknown fields.
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public SettingsMessage(SettingsMessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final DiveSession getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Field 2 is required. For example, presentFlags of 4 lacks bit 2, so 0 is cached and
        // false is returned without checking the nested messages.
        if ((this.presentFlags & 2) != 2) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        // Nested messages are checked only if present, because an absent one keeps its default
        // instance.
        if ((this.presentFlags & 4) == 4 && !this.firstMessage.isInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        if ((this.presentFlags & 16) == 16 && !this.secondMessage.isInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        this.memoizedIsInitialized = (byte)1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Each present field adds its tag-plus-value size, and absent fields add nothing.
        int b2 = (this.presentFlags & 1) == 1 ? CodedOutputStream2.computeInt32Size(1, this.firstValue) + 0 : 0;
        if ((this.presentFlags & 2) == 2) {
            b2 += CodedOutputStream2.computeInt32Size(2, this.secondValue);
        }
        if ((this.presentFlags & 4) == 4) {
            b2 += CodedOutputStream2.computeMessageSize(3, this.firstMessage);
        }
        if ((this.presentFlags & 16) == 16) {
            b2 += CodedOutputStream2.computeMessageSize(4, this.secondMessage);
        }
        if ((this.presentFlags & 8) == 8) {
            b2 += CodedOutputStream2.computeInt32Size(5, this.thirdValue);
        }
        if ((this.presentFlags & 32) == 32) {
            b2 += CodedOutputStream2.computeInt32Size(6, this.fourthValue);
        }
        // Extensions and raw unknown bytes are counted too, so the total matches everything
        // writeTo emits.
        int j2 = b2 + extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSize = j2;
        return j2;
    }

    @Override
    public final void writeTo(CodedOutputStream2 codedOutputStream2) {
        // The size is computed and cached before writing starts.
        getSerializedSize();
        TaskDispatcher o = new TaskDispatcher(this);
        // The fields are written in field-number order 1 to 6, each guarded by its own presence
        // bit.
        if ((this.presentFlags & 1) == 1) {
            codedOutputStream2.writeInt32(1, this.firstValue);
        }
        if ((this.presentFlags & 2) == 2) {
            codedOutputStream2.writeInt32(2, this.secondValue);
        }
        if ((this.presentFlags & 4) == 4) {
            codedOutputStream2.writeMessage(3, this.firstMessage);
        }
        if ((this.presentFlags & 16) == 16) {
            codedOutputStream2.writeMessage(4, this.secondMessage);
        }
        if ((this.presentFlags & 8) == 8) {
            codedOutputStream2.writeInt32(5, this.thirdValue);
        }
        if ((this.presentFlags & 32) == 32) {
            codedOutputStream2.writeInt32(6, this.fourthValue);
        }
        // The helper built from this message writes with the argument 200, and the raw
        // unknown-field bytes always come last.
        o.writeTo(200, codedOutputStream2);
        codedOutputStream2.writeRawBytes(this.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
