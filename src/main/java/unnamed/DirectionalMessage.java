/*
 * A protocol-buffer style message with three optional fields: a Variance2 direction (field 1), a
 * nested ProfileConfig2 target (field 2) and an int32 count (field 3). bitField0 tracks which
 * fields are present (bits 1, 2 and 4). The parsing constructor sets these bits, and
 * getSerializedSize and writeTo read them to decide what to emit. Bytes the parser does not
 * recognise are kept in unknownFields and written back unchanged at the end of writeTo.
 * isInitialized and getSerializedSize memoize their results.
 */
package unnamed;

import java.io.IOException;

public final class DirectionalMessage extends BuilderInput implements BaseDiveSession {
    public int bitField0;
    public int count;
    public Variance2 direction;
    public static final IntDefault PARSER = new IntDefault(22);
    public static final DirectionalMessage DEFAULT_INSTANCE = new DirectionalMessage();
    /**
     * -1 means not yet checked, 0 means known false and 1 means known true; see isInitialized.
     */
    public byte initializedState = -1;
    /**
     * Stays -1 until getSerializedSize first computes the size.
     */
    public int serializedSizeCache = -1;
    public ProfileConfig2 target;
    public final UnknownFieldSet2 unknownFields;

    static {
        // The shared default carries the same field values as the parsing constructor, with no
        // presence bits set.
        DEFAULT_INSTANCE.direction = Variance2.INV;
        DEFAULT_INSTANCE.target = ProfileConfig2.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.count = 0;
    }

    public DirectionalMessage() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public DirectionalMessage(SettingsBuilder builder) {
        // This constructor takes only unknownFields from the builder; the field values keep their
        // Java defaults.
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        SettingsBuilder builder = new SettingsBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new SettingsBuilder();
    }

    public DirectionalMessage(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
        // These defaults apply when a field is absent from the input, and its presence bit then
        // stays clear.
        this.direction = Variance2.INV;
        this.target = ProfileConfig2.DEFAULT_INSTANCE;

        this.count = 0;

        ByteOutputBuffer unknownFieldsOutput = new ByteOutputBuffer();
        // Unrecognised fields and unknown enum numbers are re-encoded into this buffer so they
        // survive a round trip.
        CodedOutputStream2 unknownFieldsCodedOutput = CodedOutputStream2.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // A tag of 0 marks the end of input. A tag is the field number shifted left by
                    // 3, combined with the wire type: 8 is field 1 varint, 18 is field 2
                    // length-delimited, and 24 is field 3 varint.
                    if (tag != 0) {
                        if (tag == 8) {
                            Variance2 value;
                            int rawValue = input.readInt32();
                            // Wire numbers map 0 to IN, 1 to OUT, 2 to INV and 3 to STAR. Any
                            // other number, say 7, yields null and is kept as an unknown field
                            // instead of setting direction.
                            if (rawValue != 0) {
                                if (rawValue == 1) {
                                    value = Variance2.OUT;
                                } else if (rawValue == 2) {
                                    value = Variance2.INV;
                                } else if (rawValue != 3) {
                                    value = null;
                                } else {
                                    value = Variance2.STAR;
                                }
                            } else {
                                value = Variance2.IN;
                            }
                            if (value == null) {
                                unknownFieldsCodedOutput.writeRawVarint32(tag);
                                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                            } else {
                                this.bitField0 |= 1;
                                this.direction = value;
                            }
                            continue;
                        }
                        if (tag == 18) {
                            ProfileConfigBuilder subBuilder = null;
                            // If target was already read, a repeated field 2 is merged into the
                            // earlier value instead of replacing it.
                            if ((this.bitField0 & 2) == 2) {
                                subBuilder = ProfileConfig2.newBuilder(this.target);
                            }
                            this.target = (ProfileConfig2) input.readMessage(ProfileConfig2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(this.target);
                                this.target = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 2;
                            continue;
                        }
                        if (tag == 24) {
                            this.bitField0 |= 4;
                            this.count = input.readInt32();
                            continue;
                        }
                        // skipField copies any other field into the unknown buffer; a false result
                        // stops parsing just as tag 0 does.
                        if (input.skipField(tag, unknownFieldsCodedOutput)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException2 e) {
                    // The partly filled message is attached to the exception so callers can see
                    // what was parsed before the error.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    InvalidProtocolBufferException2 invalidProtocolBufferException = new InvalidProtocolBufferException2(e2.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // On failure the unknown bytes gathered so far are still flushed and stored before
                // the throwable propagates; an IOException from the flush is ignored.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e3) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                throw th;
            }
        }
        try {
            unknownFieldsCodedOutput.flush();
        } catch (IOException e4) {
        } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
        }
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.initializedState;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Only a present target can make the message uninitialized; when bit 2 is clear the answer
        // is true.
        if ((this.bitField0 & 2) != 2 || this.target.isInitialized()) {
            this.initializedState = 1;
            return true;
        }
        this.initializedState = 0;
        return false;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.serializedSizeCache;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Each present field adds its tag plus the size of its encoded value, and the unknown
        // bytes are added last.
        if ((this.bitField0 & 1) == 1) {
            size2 = 0 + CodedOutputStream2.computeEnumSize(1, this.direction.code);
        }
        if ((this.bitField0 & 2) == 2) {
            size2 += CodedOutputStream2.computeMessageSize(2, this.target);
        }
        if ((this.bitField0 & 4) == 4) {
            size2 += CodedOutputStream2.computeInt32Size(3, this.count);
        }
        int size3 = size2 + this.unknownFields.size();
        this.serializedSizeCache = size3;
        return size3;
    }

    @Override
    public final void writeTo(CodedOutputStream2 output) {
        // Called for its side effect of filling serializedSizeCache before any bytes are written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeEnum(1, this.direction.code);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.target);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeInt32(3, this.count);
        }
        output.writeRawBytes(this.unknownFields);
    }
}
