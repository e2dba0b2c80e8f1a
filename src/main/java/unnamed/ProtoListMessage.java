/*
 * A protocol-buffer-style message with a repeated submessage field 1, an optional int32 field 2,
 * and unknown fields kept as raw bytes. The parsing constructor reads tags until the input ends
 * and collects items and number. isInitialized and getSerializedSize cache their results in
 * fields. writeTo emits field 1, then field 2, then the unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListMessage extends BuilderInput implements BaseDiveSession {
    public static final ProtoListMessage DEFAULT_INSTANCE;
    public static final IntDefault PARSER = new IntDefault(25);
    /**
     * Bit 0 marks that number was read or set. getSerializedSize and writeTo include field 2 only
     * when this bit is set.
     */
    public int bitField0;
    public List items;
    public int number;
    /**
     * A three-state cache: -1 means not yet checked, 0 means false, and 1 means true.
     */
    public byte memoizedIsInitialized = (byte) -1;
    /**
     * Stays -1 until getSerializedSize first runs, and holds the cached total afterwards.
     */
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet2 unknownFields;

    static {
        ProtoListMessage protoListMessage = new ProtoListMessage();
        DEFAULT_INSTANCE = protoListMessage;
        // The default instance has the shared empty list, number -1, and bitField0 clear.
        protoListMessage.items = Collections.EMPTY_LIST;
        protoListMessage.number = -1;
    }

    public ProtoListMessage() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Initialized only when every item is. The first uninitialised item caches false and ends
        // the scan, and an empty list caches true.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ProfileConfig2) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int total;
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int itemsSize = 0;
        for (int i = 0; i < this.items.size(); i++) {
            // Sizes are summed as each field-1 item, then field 2 when its bit is set, then the
            // unknown bytes.
            itemsSize = CodedOutputStream2.computeMessageSize(1, (DiveSession) this.items.get(i)) + itemsSize;
        }
        if ((this.bitField0 & 1) == 1) {
            total = itemsSize + CodedOutputStream2.computeInt32Size(2, this.number);
        } else {
            total = itemsSize;
        }
        int size = this.unknownFields.size() + total;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new ProtoListMessageBuilder();
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream2 codedOutputStream2) {
        // Called for its side effect of filling the size cache before writing.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream2.writeMessage(1, (DiveSession) this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream2.writeInt32(2, this.number);
        }
        // Unknown fields kept from parsing go out last, after the known fields.
        codedOutputStream2.writeRawBytes(this.unknownFields);
    }

    public static ProtoListMessageBuilder newBuilder(ProtoListMessage protoListMessage) {
        ProtoListMessageBuilder builder = new ProtoListMessageBuilder();
        builder.mergeFrom(protoListMessage);
        return builder;
    }

    public ProtoListMessage(ProtoListMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ProtoListMessage(CodedInput codedInput, WorkRegistry workRegistry) throws InvalidProtocolBufferException2 {
        try {
            // Starts with the same defaults as DEFAULT_INSTANCE until fields are read.
            this.items = Collections.EMPTY_LIST;
            this.number = -1;
            ByteOutputBuffer byteOutputBuffer = new ByteOutputBuffer();
            // output wraps byteOutputBuffer and is handed to skipField. The buffer's contents
            // become unknownFields at the end.
            CodedOutputStream2 output = CodedOutputStream2.newInstance(byteOutputBuffer, 1);
            boolean done = false;
            boolean itemsMutable = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInput.readTag();
                        // A tag of 0 ends the loop, and so does any tag that skipField returns
                        // false for.
                        if (tag != 0) {
                            // A tag is (field << 3) | wire type. 10 is field 1 length-delimited
                            // ((1 << 3) | 2), and 16 is field 2 varint ((2 << 3) | 0).
                            if (tag == 10) {
                                // A new ArrayList replaces the shared EMPTY_LIST on the first item
                                // only, because that empty list cannot be added to.
                                if (!itemsMutable) {
                                    this.items = new ArrayList();
                                    itemsMutable = true;
                                }
                                this.items.add(codedInput.readMessage(ProfileConfig2.PARSER, workRegistry));
                                continue;
                            }
                            if (tag == 16) {
                                // A repeated field 2 overwrites the earlier value, and the bit
                                // simply stays set.
                                this.bitField0 |= 1;
                                this.number = codedInput.readInt32();
                                continue;
                            }
                            if (codedInput.skipField(tag, output)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException2 e) {
                        // Attaches the partly parsed message to the exception before rethrowing
                        // it.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Any other I/O error becomes an InvalidProtocolBufferException2 with the
                        // same message text.
                        InvalidProtocolBufferException2 invalidProtocolBufferException2 = new InvalidProtocolBufferException2(e.getMessage());
                        invalidProtocolBufferException2.unfinishedMessage = this;
                        throw invalidProtocolBufferException2;
                    }
                } catch (Throwable th) {
                    // Even on failure, items is made read-only and unknownFields is filled, so the
                    // attached unfinished message has both set before the throwable leaves.
                    if (itemsMutable) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        output.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = byteOutputBuffer.toByteString();
                    }
                    throw th;
                }
            }
            if (itemsMutable) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                // A flush error is swallowed, and the finally block still sets unknownFields from
                // whatever reached the buffer.
                output.flush();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = byteOutputBuffer.toByteString();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
