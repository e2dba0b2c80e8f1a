/*
 * Protocol-buffer message with an optional int32 field 1 (count_), a repeated message field 2
 * (items_ of CommandItem), and the bytes of unrecognized fields kept as they were read. The stream
 * constructor reads tags until end of input, and isInitialized and getSerializedSize cache their
 * results in the memoized fields. writeTo emits the fields in number order, followed by the
 * unknown bytes. DEFAULT_INSTANCE is an empty message built through the no-argument constructor.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CommandMessage extends BuilderInput implements BaseDiveSession {
    public static final CommandMessage DEFAULT_INSTANCE;
    public static final IntDefault PARSER = new IntDefault(5);
    /**
     * Bit 0 records whether count_ is present; presence, not a non-zero value, decides whether
     * field 1 is checked and serialized.
     */
    public int bitField0;
    public int count_;
    public List items_;
    /**
     * -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; once set, the value is returned without recomputing, so the
     * fields must not change afterward.
     */
    public int memoizedSize = -1;
    public final UnknownFieldSet2 unknownFields;

    static {
        CommandMessage commandMessage = new CommandMessage();
        DEFAULT_INSTANCE = commandMessage;
        commandMessage.count_ = 0;
        commandMessage.items_ = Collections.emptyList();
    }

    /**
     * Parses a message from input and copies unrecognized fields into a byte buffer; on any
     * failure the partly filled object travels with the thrown exception as unfinishedMessage.
     */
    public CommandMessage(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        this.count_ = 0;
        this.items_ = Collections.emptyList();
        ByteOutputBuffer buffer = new ByteOutputBuffer();
        CodedOutputStream2 output = CodedOutputStream2.newInstance(buffer, 1);
        int mutableBits = 0;
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    // A tag of 0 signals the end of input.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint.
                        this.bitField0 |= 1;
                        this.count_ = input.readInt32();
                    } else if (tag == 18) {
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), length-delimited; the
                        // first occurrence replaces the shared empty list with a new ArrayList,
                        // and bit 2 of mutableBits records that this was done.
                        if ((mutableBits & 2) != 2) {
                            this.items_ = new ArrayList();
                            mutableBits |= 2;
                        }
                        this.items_.add(input.readMessage(CommandItem.PARSER, registry));
                    } else if (!input.skipField(tag, output)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException2 e) {
                    // The partly parsed message is attached so that callers can see what was read
                    // before the error.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    // Other I/O errors are rewrapped in the protocol exception type with the same
                    // message.
                    InvalidProtocolBufferException2 invalidProtocolBufferException = new InvalidProtocolBufferException2(e2.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            }
        } finally {
            // Runs even when parsing fails: a list built during parsing is made unmodifiable, so
            // the repeated field cannot be changed afterward.
            if ((mutableBits & 2) == 2) {
                this.items_ = Collections.unmodifiableList(this.items_);
            }
            try {
                output.flush();
            } catch (IOException ignored) {
            } finally {
                // Set in an inner finally, so unknownFields is assigned even if flush throws.
                this.unknownFields = buffer.toByteString();
            }
        }
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new ProtoBuilder();
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        // Returns the cached answer when one is known; otherwise field 1 must be present and every
        // item must pass its own check. For example, if count_ is set but one item fails, the
        // result is false and is cached as 0.
        if (initialized != 1) {
            if (initialized == 0) {
                return false;
            }
            if ((this.bitField0 & 1) == 1) {
                int i = 0;
                while (i < this.items_.size()) {
                    if (!((CommandItem) this.items_.get(i)).isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                    i++;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize;
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Field 1 adds to the size only when its presence bit is set; each item adds its tag,
        // length prefix and body through computeMessageSize, and the unknown bytes are added last.
        if ((this.bitField0 & 1) == 1) {
            serializedSize = CodedOutputStream2.computeInt32Size(1, this.count_) + 0;
        } else {
            serializedSize = 0;
        }
        for (int i = 0; i < this.items_.size(); i++) {
            serializedSize += CodedOutputStream2.computeMessageSize(2, (DiveSession) this.items_.get(i));
        }
        int size = this.unknownFields.size() + serializedSize;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        ProtoBuilder builder = new ProtoBuilder();
        builder.mergeFromProto(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream2 output) {
        // Called for its side effect of filling the memoized sizes before the fields are written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.count_);
        }
        for (int i = 0; i < this.items_.size(); i++) {
            output.writeMessage(2, (DiveSession) this.items_.get(i));
        }
        // Unknown fields are written back unchanged, so fields this code does not recognize
        // survive a parse-and-write round trip.
        output.writeRawBytes(this.unknownFields);
    }

    public CommandMessage() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public CommandMessage(ProtoBuilder protoBuilder) {
        this.unknownFields = protoBuilder.unknownFields;
    }
}
