/*
 * Protocol-buffer message with int fields major (1) and minor (2), an enum kind (3), two repeated
 * int lists (4 and 5) and a byte-string name (6). The parsing constructor reads tags until end of
 * input, records which scalar fields were present in bitField and keeps unrecognized data in
 * unknownFields. getSerializedSize computes and caches the total size and also caches each list's
 * packed byte length in zValue and bValue, which writeTo needs for the length prefixes, so writeTo
 * calls it before writing anything. Lists are always written packed.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage extends BuilderInput implements BaseDiveSession {
    public static final ProtoMessage DEFAULT_INSTANCE;
    public static final IntDefault PARSER;
    /**
     * Values of field 5; an empty shared list by default and unmodifiable once parsing has filled
     * it.
     */
    public List<Integer> bList;
    /**
     * Presence bits for optional fields: 1 major, 2 minor, 4 name, 8 kind; the lists have no bit
     * and count as present when non-empty.
     */
    public int bitField;
    public List<Integer> zList;
    /**
     * Byte length of zList's packed payload, cached by getSerializedSize and written as the length
     * prefix; -1 until computed.
     */
    public int zValue;
    public int bValue;
    /**
     * Defaults to 1 when field 1 is absent.
     */
    public int major_;
    public int minor_;
    /**
     * Holds either a String or UnknownFieldSet2 bytes; size computation and writing convert a
     * String to UTF-8 bytes once and store the bytes back.
     */
    public Object name_;
    public ClassIdMode kind_;
    /**
     * Cache for isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached result of getSerializedSize, -1 until first computed; nothing here resets it.
     */
    public int memoizedSerializedSize;
    /**
     * Raw bytes of fields this message does not recognize, re-emitted after all known fields on
     * write.
     */
    public final UnknownFieldSet2 unknownFields;

    public ProtoMessage(CodedInput input) throws InvalidProtocolBufferException2 {
        this.zValue = -1;
        this.bValue = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.major_ = 1;
        this.minor_ = 0;
        this.name_ = "";
        this.kind_ = ClassIdMode.NONE;
        this.zList = Collections.emptyList();
        this.bList = Collections.emptyList();
        // Local bits 16 and 32 record whether zList or bList was replaced by a fresh ArrayList, so
        // the shared empty list is never added to and only replaced lists are sealed at the end.
        int mutable_bitField0_ = 0;
        // Unrecognized fields and unknown enum numbers are copied into this buffer, which becomes
        // unknownFields.
        ByteOutputBuffer unknownFieldSetBuilder = new ByteOutputBuffer();
        CodedOutputStream2 output = CodedOutputStream2.newInstance(unknownFieldSetBuilder, 1);
        boolean done = false;
        try {
            while (!done) {
                try {
                    // A tag is the field number shifted left by three, OR'd with the wire type, so
                    // 8 is field 1 varint and 34 is field 4 length-delimited (4 << 3 | 2); 0 means
                    // end of input.
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.bitField |= 1;
                            this.major_ = input.readInt32();
                        } else if (tag == 16) {
                            this.bitField |= 2;
                            this.minor_ = input.readInt32();
                        } else if (tag == 24) {
                            // An enum number outside 0 to 2, for example 7, keeps bit 8 clear and
                            // is preserved by writing its tag and raw value into the unknown-field
                            // stream.
                            int rawValue = input.readInt32();
                            ClassIdMode value;
                            switch (rawValue) {
                                case 0:
                                    value = ClassIdMode.NONE;
                                    break;
                                case 1:
                                    value = ClassIdMode.INTERNAL_TO_CLASS_ID;
                                    break;
                                case 2:
                                    value = ClassIdMode.DESC_TO_CLASS_ID;
                                    break;
                                default:
                                    value = null;
                                    break;
                            }
                            if (value == null) {
                                output.writeRawVarint32(tag);
                                output.writeRawVarint32(rawValue);
                            } else {
                                this.bitField |= 8;
                                this.kind_ = value;
                            }
                        } else if (tag == 32) {
                            // Tag 32 is one unpacked element of field 4, appended individually.
                            if ((mutable_bitField0_ & 16) != 16) {
                                this.zList = new ArrayList();
                                mutable_bitField0_ |= 16;
                            }
                            this.zList.add(Integer.valueOf(input.readInt32()));
                        } else if (tag == 34) {
                            // Packed form: the length is read, pushLimit restricts reading to that
                            // many bytes, elements are read until the limit is reached, and
                            // popLimit restores the outer limit; a zero-length payload creates no
                            // new list.
                            int limit = input.pushLimit(input.readInt32());
                            if ((mutable_bitField0_ & 16) != 16 && input.getBytesUntilLimit() > 0) {
                                this.zList = new ArrayList();
                                mutable_bitField0_ |= 16;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.zList.add(Integer.valueOf(input.readInt32()));
                            }
                            input.popLimit(limit);
                        } else if (tag == 40) {
                            if ((mutable_bitField0_ & 32) != 32) {
                                this.bList = new ArrayList();
                                mutable_bitField0_ |= 32;
                            }
                            this.bList.add(Integer.valueOf(input.readInt32()));
                        } else if (tag == 42) {
                            // Same packed handling as field 4, for field 5 and bList.
                            int limit2 = input.pushLimit(input.readInt32());
                            if ((mutable_bitField0_ & 32) != 32 && input.getBytesUntilLimit() > 0) {
                                this.bList = new ArrayList();
                                mutable_bitField0_ |= 32;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.bList.add(Integer.valueOf(input.readInt32()));
                            }
                            input.popLimit(limit2);
                        } else if (tag == 50) {
                            UnknownFieldSet2 bs = input.readBytes();
                            this.bitField |= 4;
                            this.name_ = bs;
                        } else if (!input.skipField(tag, output)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException2 e) {
                    // The partly parsed message is attached to the exception before it is rethrown
                    // unchecked; other IOExceptions are wrapped the same way below.
                    e.unfinishedMessage = this;
                    throw sneakyThrow(e);
                } catch (IOException e2) {
                    InvalidProtocolBufferException2 protoEx = new InvalidProtocolBufferException2(e2.getMessage());
                    protoEx.unfinishedMessage = this;
                    throw sneakyThrow(protoEx);
                }
            }
        } finally {
            // Runs even when parsing fails, so replaced lists are always sealed and unknownFields,
            // a final field, is always assigned; an IOException from flush is ignored.
            if ((mutable_bitField0_ & 16) == 16) {
                this.zList = Collections.unmodifiableList(this.zList);
            }
            if ((mutable_bitField0_ & 32) == 32) {
                this.bList = Collections.unmodifiableList(this.bList);
            }
            try {
                output.flush();
            } catch (IOException e3) {
            } finally {
                this.unknownFields = unknownFieldSetBuilder.toByteString();
            }
        }
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        // Returns a new builder pre-filled from this message via mergeFrom.
        MessageBuilder4 builder = new MessageBuilder4();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new MessageBuilder4();
    }

    static {
        // DEFAULT_INSTANCE gets the field defaults here because the no-argument constructor leaves
        // them unset; its bitField stays 0, so it serializes to no bytes.
        PARSER = new IntDefault(4);
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        protoMessage.major_ = 1;
        protoMessage.minor_ = 0;
        protoMessage.name_ = "";
        protoMessage.kind_ = ClassIdMode.NONE;
        protoMessage.zList = Collections.emptyList();
        protoMessage.bList = Collections.emptyList();
    }

    /**
     * Resets the caches and uses empty unknown fields; field values stay at Java defaults,
     * including null lists.
     */
    public ProtoMessage() {
        this.zValue = -1;
        this.bValue = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    /**
     * Takes only unknownFields from the builder; the other fields keep their Java defaults in this
     * constructor.
     */
    public ProtoMessage(MessageBuilder4 builder) {
        this.zValue = -1;
        this.bValue = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        // No field here is required, so the first call caches 1 and returns true; 0 is never
        // stored by this method.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        int size2 = this.memoizedSerializedSize;
        // Returns the cached size once computed.
        if (size2 != -1) {
            return size2;
        }
        // Each present scalar field adds its tag plus varint size.
        if ((this.bitField & 1) == 1) {
            size = 0 + CodedOutputStream2.computeInt32Size(1, this.major_);
        } else {
            size = 0;
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream2.computeInt32Size(2, this.minor_);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream2.computeEnumSize(3, this.kind_.code);
        }
        int dataSize = 0;
        int i = 0;
        // Sums each element's varint size; a non-empty list then adds one tag byte and the length
        // prefix, so zList [1, 300] gives 1 + 2 = 3 data bytes and 5 bytes in all.
        while (i < this.zList.size()) {
            dataSize += CodedOutputStream2.computeInt32SizeNoTag(this.zList.get(i).intValue());
            i++;
        }
        int size3 = size + dataSize;
        if (!this.zList.isEmpty()) {
            size3 += 1 + CodedOutputStream2.computeInt32SizeNoTag(dataSize);
        }
        // Stored so writeTo emits the same length prefix the size was computed with.
        this.zValue = dataSize;
        int dataSize2 = 0;
        int i2 = 0;
        while (i2 < this.bList.size()) {
            dataSize2 += CodedOutputStream2.computeInt32SizeNoTag(this.bList.get(i2).intValue());
            i2++;
        }
        int size4 = size3 + dataSize2;
        if (!this.bList.isEmpty()) {
            size4 += 1 + CodedOutputStream2.computeInt32SizeNoTag(dataSize2);
        }
        this.bValue = dataSize2;
        // A String name is converted to UTF-8 bytes and cached; its cost is the field-6 tag, the
        // length varint and the bytes.
        if ((this.bitField & 4) == 4) {
            Object name = this.name_;
            if (name instanceof String) {
                String s = (String) name;
                try {
                    name = new UnknownFieldSet2(s.getBytes("UTF-8"));
                    this.name_ = name;
                } catch (UnsupportedEncodingException e) {
                    CrashReportCleaner.throwRuntime("UTF-8 not supported?", e);
                    return 0;
                }
            }
            UnknownFieldSet2 bs = (UnknownFieldSet2) name;
            size4 = size4 + CodedOutputStream2.computeTagSize(6) + CodedOutputStream2.computeRawVarint32Size(bs.size()) + bs.size();
        }
        // Unknown-field bytes are added last and the total is cached.
        int size5 = size4 + this.unknownFields.size();
        this.memoizedSerializedSize = size5;
        return size5;
    }

    @Override
    public final void writeTo(CodedOutputStream2 output) {
        int i = 0;
        // Called for its side effect of filling zValue and bValue, which the packed length
        // prefixes below depend on.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.major_);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.minor_);
        }
        if ((this.bitField & 8) == 8) {
            output.writeEnum(3, this.kind_.code);
        }
        // Writes the packed header (tag 34, then the cached byte length) only for a non-empty
        // list, followed by the elements without tags.
        if (this.zList.size() > 0) {
            output.writeRawVarint32(34);
            output.writeRawVarint32(this.zValue);
        }
        for (int i2 = 0; i2 < this.zList.size(); i2++) {
            output.writeInt32NoTag(this.zList.get(i2).intValue());
        }
        if (this.bList.size() > 0) {
            output.writeRawVarint32(42);
            output.writeRawVarint32(this.bValue);
        }
        // After the last bList element the else branch writes the name and unknown fields and
        // returns.
        while (true) {
            int i3 = i;
            if (i3 < this.bList.size()) {
                output.writeInt32NoTag(this.bList.get(i3).intValue());
                i = i3 + 1;
            } else {
                if ((this.bitField & 4) == 4) {
                    Object obj = this.name_;
                    // obj_ stays null for a String name until the conversion below replaces it.
                    UnknownFieldSet2 obj_ = obj instanceof String ? null : (UnknownFieldSet2) obj;
                    if (obj instanceof String) {
                        String s = (String) obj;
                        try {
                            obj_ = new UnknownFieldSet2(s.getBytes("UTF-8"));
                            this.name_ = obj_;
                        } catch (UnsupportedEncodingException e) {
                            CrashReportCleaner.throwRuntime("UTF-8 not supported?", e);
                            return;
                        }
                    }
                    // Field 6 with wire type 2, then the byte count and the bytes.
                    output.writeTag(6, 2);
                    output.writeRawVarint32(obj_.size());
                    output.writeRawBytes(obj_);
                }
                // Unrecognized fields are written after all known fields, in the order they were
                // read.
                output.writeRawBytes(this.unknownFields);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
