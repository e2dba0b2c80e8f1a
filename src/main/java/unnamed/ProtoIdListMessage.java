/*
 * Holds a protobuf-style message with a repeated message field 1 (ids) and a repeated int32 field
 * 5 (values). The parsing constructor reads tags from a CodedInput, fills both lists, copies
 * unrecognized fields into unknownFields and then freezes the lists. getSerializedSize computes
 * and caches the encoded length, and writeTo relies on that cache to write the values in packed
 * form. DEFAULT_INSTANCE and the no-argument constructor give an empty message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoIdListMessage extends BuilderInput implements BaseDiveSession {
    public static final IntDefault PARSER = new IntDefault(3);
    public static final ProtoIdListMessage DEFAULT_INSTANCE = new ProtoIdListMessage();
    /**
     * Byte length of the packed values body; getSerializedSize sets it and writeTo reads it for
     * the length prefix, and it stays -1 until then.
     */
    public int memoizedDataSize = -1;
    /**
     * -1 means unknown, 1 initialized and 0 not initialized; this class only ever stores 1.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached total encoded size, -1 until first computed; the cache assumes the lists do not
     * change afterwards.
     */
    public int memoizedSize = -1;
    public final UnknownFieldSet2 unknownFields;
    public List ids;
    public List values;

    static {
        // The no-argument constructor leaves both lists null, so the default instance gets the
        // shared empty list here, since getSerializedSize and writeTo iterate both lists.
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.ids = list;
        DEFAULT_INSTANCE.values = list;
    }

    public ProtoIdListMessage(CodedInput codedInput, WorkRegistry workRegistry) throws InvalidProtocolBufferException2 {
        try {
            // Both lists start as the shared immutable empty list, and each is replaced by an
            // ArrayList only when its field first appears.
            this.values = this.ids = Collections.EMPTY_LIST;
            ByteOutputBuffer builder = new ByteOutputBuffer();
            CodedOutputStream2 output = CodedOutputStream2.newInstance(builder, 1);
            boolean done = false;
            // Bit 1 marks ids as a fresh ArrayList and bit 2 marks values; the bits decide which
            // lists are wrapped as unmodifiable at the end.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        int readTag = codedInput.readTag();
                        // Tag 0 means the input is exhausted.
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            if ((mutableBits & 1) != 1) {
                                this.ids = new ArrayList();
                                mutableBits |= 1;
                            }
                            this.ids.add(codedInput.readMessage(ProtoMessage.PARSER, workRegistry));
                        } else if (readTag == 40) {
                            if ((mutableBits & 2) != 2) {
                                this.values = new ArrayList();
                                mutableBits |= 2;
                            }
                            this.values.add(Integer.valueOf(codedInput.readInt32()));
                        } else if (readTag == 42) {
                            // packed list of values
                            int pushLimit = codedInput.pushLimit(codedInput.readInt32());
                            // A zero-length packed field leaves values as the empty list rather
                            // than allocating one.
                            if ((mutableBits & 2) != 2 && codedInput.getBytesUntilLimit() > 0) {
                                this.values = new ArrayList();
                                mutableBits |= 2;
                            }
                            while (codedInput.getBytesUntilLimit() > 0) {
                                this.values.add(Integer.valueOf(codedInput.readInt32()));
                            }
                            // Restores the outer limit so parsing continues after the packed
                            // bytes.
                            codedInput.popLimit(pushLimit);
                        } else if (!codedInput.skipField(readTag, output)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException2 exception) {
                        // The partly built message is attached to the exception before it
                        // propagates.
                        exception.unfinishedMessage = this;
                        throw exception;
                    } catch (IOException exception) {
                        InvalidProtocolBufferException2 invalidProtocolBufferException2 = new InvalidProtocolBufferException2(exception.getMessage());
                        invalidProtocolBufferException2.unfinishedMessage = this;
                        throw invalidProtocolBufferException2;
                    }
                } catch (Throwable throwable) {
                    // Even on failure the lists are frozen and unknownFields is set, so the
                    // message attached to the exception is in the same shape as a finished one.
                    if ((mutableBits & 1) == 1) {
                        this.ids = Collections.unmodifiableList(this.ids);
                    }
                    if ((mutableBits & 2) == 2) {
                        this.values = Collections.unmodifiableList(this.values);
                    }
                    try {
                        output.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = builder.toByteString();
                    }
                    throw throwable;
                }
            }
            if ((mutableBits & 1) == 1) {
                this.ids = Collections.unmodifiableList(this.ids);
            }
            if ((mutableBits & 2) == 2) {
                this.values = Collections.unmodifiableList(this.values);
            }
            try {
                output.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = builder.toByteString();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ProtoIdListMessage() {
        // No lists are set here; the static block fills them in for the default instance.
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public ProtoIdListMessage(MessageBuilder3 messageBuilder3) {
        this.unknownFields = messageBuilder3.unknownFields;
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        MessageBuilder3 messageBuilder3 = new MessageBuilder3();
        messageBuilder3.mergeFrom(this);
        return messageBuilder3;
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new MessageBuilder3();
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, so the first call caches 1 and every call returns true.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Each entry in ids counts its tag, length prefix and body through computeMessageSize for
        // field 1.
        int messagesSize = 0;
        for (int index = 0; index < this.ids.size(); index++) {
            messagesSize += CodedOutputStream2.computeMessageSize(1, (DiveSession) this.ids.get(index));
        }
        int dataSize = 0;
        for (int index = 0; index < this.values.size(); index++) {
            // For values, only the varint sizes are summed, with no per-item tags, since the
            // values are written packed.
            dataSize += CodedOutputStream2.computeInt32SizeNoTag(((Integer) this.values.get(index)).intValue());
        }
        int total = messagesSize + dataSize;
        // A non-empty packed field adds 1 byte for tag 42 plus the varint size of its length.
        // Example: values [1, 300] give a dataSize of 1 + 2 = 3, so the field takes 3 + 1 + 1 = 5
        // bytes; an empty list adds nothing.
        if (!this.values.isEmpty()) {
            total = total + 1 + CodedOutputStream2.computeInt32SizeNoTag(dataSize);
        }
        this.memoizedDataSize = dataSize;
        int result = this.unknownFields.size() + total;
        this.memoizedSize = result;
        return result;
    }

    @Override
    public final void writeTo(CodedOutputStream2 codedOutputStream) {
        // Called first so that memoizedDataSize holds the packed length written after tag 42; on a
        // fresh message the prefix would otherwise be -1.
        getSerializedSize();
        for (int index = 0; index < this.ids.size(); index++) {
            codedOutputStream.writeMessage(1, (DiveSession) this.ids.get(index));
        }
        if (this.values.size() > 0) {
            // tag of the packed values field, then its byte length
            codedOutputStream.writeRawVarint32(42);
            codedOutputStream.writeRawVarint32(this.memoizedDataSize);
        }
        for (int index = 0; index < this.values.size(); index++) {
            codedOutputStream.writeInt32NoTag(((Integer) this.values.get(index)).intValue());
        }
        // Unknown fields kept from parsing are written back unchanged at the end.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
