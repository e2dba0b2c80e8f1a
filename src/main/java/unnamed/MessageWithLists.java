/*
 * Protocol-buffer style extendable message with an optional int32 version (field 1, default 6),
 * repeated SettingsMessage items (field 2) and repeated int32 codes (field 31), plus extensions
 * and unknown fields. The parsing constructor reads tags until the end of input or until the
 * unknown-field handler stops, then makes both lists unmodifiable and stores the unknown bytes,
 * doing this even when parsing fails. isInitialized and getSerializedSize cache their results,
 * which stays correct because the fields are not changed after construction. writeTo computes the
 * size first, then writes the fields in number order, the extensions and finally the unknown
 * bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageWithLists extends ExtendableMessage {
    public static final IntDefault DEFAULT_PARSER = new IntDefault(9);
    public static final MessageWithLists DEFAULT_INSTANCE = new MessageWithLists();
    /**
     * Bit 1 records that version was read from input; only a set bit makes version take part in
     * size and output.
     */
    public int bitField0;
    public List codes;
    public List items;
    /**
     * -1 means not yet checked, 0 means not initialized, 1 means initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize;
    public int version;
    public final UnknownFieldSet2 unknownFields;

    static {
        // bitField0 stays 0 here, so the default instance reports version 6 but does not serialize
        // it.
        DEFAULT_INSTANCE.version = 6;
        List emptyList = Collections.emptyList();
        DEFAULT_INSTANCE.items = emptyList;
        DEFAULT_INSTANCE.codes = emptyList;
    }

    public MessageWithLists() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public MessageWithLists(MessageWithListsBuilder messageWithListsBuilder) {
        super(messageWithListsBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Memo fields start reset; unknown fields come from the builder.
        this.unknownFields = messageWithListsBuilder.unknownFields;
    }

    public MessageWithLists(CodedInput codedInput, WorkRegistry extensionRegistryLite) throws InvalidProtocolBufferException2 {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.version = 6;
        this.items = Collections.emptyList();
        this.codes = Collections.emptyList();
        // Unknown fields are copied into this in-memory buffer and converted to bytes once parsing
        // ends.
        ByteOutputBuffer newOutput = new ByteOutputBuffer();
        CodedOutputStream2 unknownFieldsOutput = CodedOutputStream2.newInstance(newOutput, 1);
        boolean done = false;
        // Bit 2 marks that items, and bit 4 that codes, now point to a fresh ArrayList owned by
        // this message, so the shared empty lists are never added to and only owned lists get
        // wrapped as unmodifiable.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    // keeps the checked catch clauses below valid for the compiler
                    if (false) {
                        throw (InvalidProtocolBufferException2) null;
                    }
                    int tag = codedInput.readTag();
                    // Tag 0 means the input is exhausted.
                    if (tag != 0) {
                        // Tag 8 is field 1 as a varint, tag 18 is field 2 length-delimited, tag
                        // 248 is field 31 as a single varint and tag 250 is field 31 packed.
                        if (tag != 8) {
                            if (tag != 18) {
                                if (tag != 248) {
                                    if (tag == 250) {
                                        // The packed form starts with a byte length; pushing it as
                                        // a limit confines the loop below to that block, and
                                        // popLimit restores the outer limit afterwards.
                                        int oldLimit = codedInput.pushLimit(codedInput.readInt32());
                                        if ((mutableBits & 4) != 4) {
                                            // An empty packed block does not allocate a list, so
                                            // codes can stay the shared empty list.
                                            if (codedInput.getBytesUntilLimit() > 0) {
                                                this.codes = new ArrayList();
                                                mutableBits |= 4;
                                            }
                                        }
                                        while (codedInput.getBytesUntilLimit() > 0) {
                                            this.codes.add(Integer.valueOf(codedInput.readInt32()));
                                        }
                                        codedInput.popLimit(oldLimit);
                                    } else if (!parseUnknownField(codedInput, unknownFieldsOutput, extensionRegistryLite, tag)) {
                                        done = true;
                                    }
                                } else {
                                    if ((mutableBits & 4) != 4) {
                                        this.codes = new ArrayList();
                                        mutableBits |= 4;
                                    }
                                    this.codes.add(Integer.valueOf(codedInput.readInt32()));
                                }
                            } else {
                                if ((mutableBits & 2) != 2) {
                                    this.items = new ArrayList();
                                    mutableBits |= 2;
                                }
                                this.items.add(codedInput.readMessage(SettingsMessage.FIELD_TABLE, extensionRegistryLite));
                            }
                        } else {
                            this.bitField0 |= 1;
                            this.version = codedInput.readInt32();
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException2 e) {
                    // The partly parsed message is attached so callers can inspect what was read
                    // before the error.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    // Plain I/O errors are turned into the protocol exception, again carrying the
                    // partial message.
                    InvalidProtocolBufferException2 invalidProtocolBufferException = new InvalidProtocolBufferException2(e2.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // On any failure the lists are still frozen and the unknown fields captured, so
                // the attached partial message is left in the same state as a finished one.
                if ((mutableBits & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutableBits & 4) == 4) {
                    this.codes = Collections.unmodifiableList(this.codes);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    unknownFieldsOutput.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = newOutput.toByteString();
                }
                makeExtensionsImmutable();
                // The original throwable is rethrown as is, without wrapping.
                throw sneakyThrow(th);
            }
        }
        if ((mutableBits & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
        }
        if ((mutableBits & 4) == 4) {
            this.codes = Collections.unmodifiableList(this.codes);
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            // A flush error is ignored, and the finally block still stores whatever unknown bytes
            // were buffered.
            unknownFieldsOutput.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = newOutput.toByteString();
        }
        makeExtensionsImmutable();
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        MessageWithListsBuilder messageWithListsBuilder = new MessageWithListsBuilder();
        // The new builder starts as a copy of this message through mergeFrom.
        messageWithListsBuilder.mergeFrom(this);
        return messageWithListsBuilder;
    }

    @Override
    public final DiveSession getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // The cached answer is reused; otherwise every item and then the extensions are checked,
        // and 0 is cached at the first failure.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((SettingsMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: version 6 with bit 1 set costs 2 bytes (1 tag byte, 1 value byte); codes [1,
        // 300] add 1+2 data bytes plus 2×2 tag bytes, giving 9 before extensions and unknown
        // fields.
        int size = (this.bitField0 & 1) == 1 ? CodedOutputStream2.computeInt32Size(1, this.version) : 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            size += CodedOutputStream2.computeMessageSize(2, (DiveSession) this.items.get(i2));
        }
        int dataSize = 0;
        for (int i4 = 0; i4 < this.codes.size(); i4++) {
            dataSize += CodedOutputStream2.computeInt32SizeNoTag((Integer) this.codes.get(i4));
        }
        // every code is written with a two-byte tag (field 31)
        int total = this.codes.size() * 2 + dataSize + size;
        // The size counts codes in the unpacked form, matching writeTo, even if they were read
        // packed.
        int withExtensions = extensionsSerializedSize() + total;
        this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
        return this.memoizedSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream2 codedOutputStream2) {
        // Called first so this message's size, and the item sizes computed inside it, are cached
        // before anything is written.
        getSerializedSize();
        // Created before the regular fields are written, then asked to write extensions after them
        // with 19000.
        TaskDispatcher dispatcher = new TaskDispatcher(this);
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream2.writeInt32(1, this.version);
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream2.writeMessage(2, (DiveSession) this.items.get(i));
        }
        for (int i2 = 0; i2 < this.codes.size(); i2++) {
            // Each code is written separately with field 31, never packed, matching the two-byte
            // tag counted in getSerializedSize.
            codedOutputStream2.writeInt32(31, (Integer) this.codes.get(i2));
        }
        dispatcher.writeTo(19000, codedOutputStream2);
        // Unknown fields are copied raw at the end, so unrecognised input survives a round trip.
        codedOutputStream2.writeRawBytes(this.unknownFields);
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new MessageWithListsBuilder();
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter lets a checked throwable escape undeclared; the
        // RuntimeException return type lets callers write "throw" so the compiler sees the path
        // end.
        throw (T) thrown;
    }
}
