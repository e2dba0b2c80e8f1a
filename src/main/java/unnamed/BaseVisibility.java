/*
 * Reads one condition message from a CodedInput, writes it back out, and checks it. The
 * constructor turns tags into fields and sets a presence bit for each scalar or sub-message it
 * reads. Nested conditions are parsed recursively with the same PARSER, and any unrecognised input
 * is kept as raw bytes. getSerializedSize and writeTo visit the fields in the same order.
 * isInitialized and getSerializedSize each cache their result, so a message must not be changed
 * after either one is first called.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A condition message: an int in field 1 (primaryInt), an int in field 2 (secondaryInt), a
 * TriState in field 3, a ProfileConfig2 in field 4, an int in field 5 (extraInt), and two
 * repeated lists of nested conditions in fields 6 (primaryItems) and 7 (secondaryItems).
 * ProtoBuilder5 builds it. Bits 1, 2, 4, 8 and 16 of bitField mark fields 1 to 5 as present.
 */
public final class BaseVisibility extends BuilderInput implements BaseDiveSession {
    /**
     * Made by the no-argument constructor, so it has no presence bits, empty lists and EMPTY
     * unknown fields.
     */
    public static final BaseVisibility DEFAULT_INSTANCE = new BaseVisibility();
    /**
     * Also parses every nested condition in fields 6 and 7.
     */
    public static final IntDefault PARSER = new IntDefault(32);
    /**
     * A field that holds its default value but has no bit set counts as absent and is neither
     * sized nor written.
     */
    public int bitField;
    public int primaryInt;
    public int secondaryInt;
    /**
     * Returned when field 3 is absent; it is serialized only if bit 4 is set.
     */
    public TriState triState = TriState.TRUE;
    public ProfileConfig2 profileConfig = ProfileConfig2.DEFAULT_INSTANCE;
    public int extraInt;
    public List primaryItems = Collections.emptyList();
    public List secondaryItems = Collections.emptyList();
    /**
     * Tri-state cache: -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed.
     */
    public int memoizedSize = -1;
    /**
     * Raw bytes of the fields and enum codes this class does not read, emitted unchanged after the
     * known fields.
     */
    public final UnknownFieldSet2 unknownFields;

    public BaseVisibility() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    /**
     * Only the builder's unknown fields are copied here; buildPartial sets the values.
     */
    public BaseVisibility(ProtoBuilder5 builder) {
        this.unknownFields = builder.unknownFields;
    }

    public BaseVisibility(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        ByteOutputBuffer buffer = new ByteOutputBuffer();
        CodedOutputStream2 output = CodedOutputStream2.newInstance(buffer, 1);
        // bits 1 and 2 mark primaryItems and secondaryItems as lists made here
        int mutableBits = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Tag 0 means the input has ended.
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField |= 1;
                    this.primaryInt = input.readInt32();
                } else if (tag == 16) {
                    this.bitField |= 2;
                    this.secondaryInt = input.readInt32();
                } else if (tag == 24) {
                    int code = input.readInt32();
                    TriState state = TriState.forCode(code);
                    if (state == null) {
                        // an unknown constant is kept with the unknown fields
                        output.writeRawVarint32(tag);
                        output.writeInt32NoTag(code);
                    } else {
                        this.bitField |= 4;
                        this.triState = state;
                    }
                } else if (tag == 34) {
                    ProfileConfig2 read = (ProfileConfig2) input.readMessage(ProfileConfig2.PARSER, registry);
                    // If field 4 appears a second time, it is merged into the value already read
                    // rather than replacing it, so subfields set only in the earlier copy survive.
                    if ((this.bitField & 8) == 8) {
                        ProfileConfigBuilder builder = ProfileConfig2.newBuilder(this.profileConfig);
                        builder.mergeFromMessage(read);
                        read = builder.buildPartial();
                    }
                    this.profileConfig = read;
                    this.bitField |= 8;
                } else if (tag == 40) {
                    this.bitField |= 16;
                    this.extraInt = input.readInt32();
                } else if (tag == 50) {
                    // The list starts as the shared emptyList, which cannot be added to, so the
                    // first element swaps in a new ArrayList and sets the matching mutable bit.
                    if ((mutableBits & 1) != 1) {
                        this.primaryItems = new ArrayList();
                        mutableBits |= 1;
                    }
                    this.primaryItems.add(input.readMessage(PARSER, registry));
                } else if (tag == 58) {
                    if ((mutableBits & 2) != 2) {
                        this.secondaryItems = new ArrayList();
                        mutableBits |= 2;
                    }
                    this.secondaryItems.add(input.readMessage(PARSER, registry));
                } else if (!input.skipField(tag, output)) {
                    done = true;
                }
            }
            // Pushes the buffered unknown-field bytes into buffer before the finally block turns
            // it into a byte string.
            output.flush();
        } catch (InvalidProtocolBufferException2 e) {
            // Attaches the partly filled message so that a caller catching the error can see what
            // was read before it.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException2 wrapped = new InvalidProtocolBufferException2(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // The finally block runs on failure too, so the lists are frozen and unknownFields is
            // set even when an exception is propagating.
            if ((mutableBits & 1) == 1) {
                this.primaryItems = Collections.unmodifiableList(this.primaryItems);
            }
            if ((mutableBits & 2) == 2) {
                this.secondaryItems = Collections.unmodifiableList(this.secondaryItems);
            }
            this.unknownFields = buffer.toByteString();
        }
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new ProtoBuilder5();
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        ProtoBuilder5 builder = new ProtoBuilder5();
        builder.mergeFromMessage(this);
        return builder;
    }

    /**
     * A present ProfileConfig2 and every nested condition must be initialized.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        // An absent field 4 passes without being checked, and each loop stops at the first
        // uninitialized nested condition.
        boolean result = (this.bitField & 8) != 8 || this.profileConfig.isInitialized();
        for (int i = 0; result && i < this.primaryItems.size(); i++) {
            result = ((BaseVisibility) this.primaryItems.get(i)).isInitialized();
        }
        for (int i = 0; result && i < this.secondaryItems.size(); i++) {
            result = ((BaseVisibility) this.secondaryItems.get(i)).isInitialized();
        }
        this.memoizedIsInitialized = (byte) (result ? 1 : 0);
        return result;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each scalar counts only when its presence bit is set, while every list element adds its
        // own tagged entry; for example, two primaryItems add two field-6 terms.
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream2.computeInt32Size(1, this.primaryInt);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream2.computeInt32Size(2, this.secondaryInt);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream2.computeEnumSize(3, this.triState.getCode());
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream2.computeMessageSize(4, this.profileConfig);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutputStream2.computeInt32Size(5, this.extraInt);
        }
        for (int i = 0; i < this.primaryItems.size(); i++) {
            size += CodedOutputStream2.computeMessageSize(6, (DiveSession) this.primaryItems.get(i));
        }
        for (int i = 0; i < this.secondaryItems.size(); i++) {
            size += CodedOutputStream2.computeMessageSize(7, (DiveSession) this.secondaryItems.get(i));
        }
        // Unknown fields add their raw byte length as stored.
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream2 output) {
        // Fills memoizedSize before writing; the fields follow the same order the size counted,
        // field numbers 1 to 7 and then unknown bytes.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.primaryInt);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.secondaryInt);
        }
        if ((this.bitField & 4) == 4) {
            output.writeEnum(3, this.triState.getCode());
        }
        if ((this.bitField & 8) == 8) {
            output.writeMessage(4, this.profileConfig);
        }
        if ((this.bitField & 16) == 16) {
            output.writeInt32(5, this.extraInt);
        }
        for (int i = 0; i < this.primaryItems.size(); i++) {
            output.writeMessage(6, (DiveSession) this.primaryItems.get(i));
        }
        for (int i = 0; i < this.secondaryItems.size(); i++) {
            output.writeMessage(7, (DiveSession) this.secondaryItems.get(i));
        }
        // Unknown bytes always go last, wherever they appeared in the input.
        output.writeRawBytes(this.unknownFields);
    }
}
