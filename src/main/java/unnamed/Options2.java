/*
 * Parses, measures and writes one entry message. The parsing constructor reads tags until the
 * input ends or an end-group tag is met. Unknown fields and unrecognised enum codes are collected
 * as raw bytes into unknownFields. The flags bits are shared by parsing, isInitialized,
 * getSerializedSize and writeTo, and they decide which optional fields count as present.
 * isInitialized and getSerializedSize each compute their answer once and keep it in a memo field.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One entry of ItemListMessage2: a ReturnPolicy in field 1 (behavior), repeated conditions in
 * field 2 (items), one condition in field 3 (level) and a DeliveryQos in field 4 (frequency).
 * Bits 1, 2 and 4 of flags mark behavior, level and frequency as present. OptionsBuilder builds
 * it.
 */
public final class Options2 extends BuilderInput implements BaseDiveSession {
    /**
     * The empty message: no flags are set, so every field keeps its default and nothing but
     * unknown fields would be written.
     */
    public static final Options2 DEFAULT_INSTANCE = new Options2();
    public static final IntDefault PARSER = new IntDefault(33);
    public int flags;
    public ReturnPolicy behavior = ReturnPolicy.RETURNS_CONSTANT;
    public List items = Collections.emptyList();
    public BaseVisibility level = BaseVisibility.DEFAULT_INSTANCE;
    public DeliveryQos frequency = DeliveryQos.AT_MOST_ONCE;
    /**
     * -1 means not yet computed; otherwise 1 for initialized and 0 for not.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; after that, the stored byte count is returned.
     */
    public int memoizedSize = -1;
    public final UnknownFieldSet2 unknownFields;

    public Options2() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    /**
     * Only the builder's unknown fields are copied here; buildPartial sets the values.
     */
    public Options2(OptionsBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public Options2(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        // Tags and values this parser does not keep are written to this buffer, and in finally
        // they become unknownFields.
        ByteOutputBuffer buffer = new ByteOutputBuffer();
        CodedOutputStream2 output = CodedOutputStream2.newInstance(buffer, 1);
        boolean itemsMade = false;
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits, joined with the wire type. So
                // 8 is field 1 as a varint, 18 is field 2 length-delimited, 26 = 3<<3|2 is field 3
                // length-delimited, and 32 is field 4 as a varint; 0 means the input has ended.
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    int code = input.readInt32();
                    ReturnPolicy policy = null;
                    // Every constant is compared, so the last one whose code matches wins; no
                    // match leaves policy null.
                    for (ReturnPolicy each : ReturnPolicy.values()) {
                        if (each.getCode() == code) {
                            policy = each;
                        }
                    }
                    if (policy == null) {
                        // an unknown constant is kept with the unknown fields
                        output.writeRawVarint32(tag);
                        output.writeInt32NoTag(code);
                    } else {
                        this.flags |= 1;
                        this.behavior = policy;
                    }
                } else if (tag == 18) {
                    // The list is made only on the first item, so a message without items keeps
                    // the shared empty list.
                    if (!itemsMade) {
                        this.items = new ArrayList();
                        itemsMade = true;
                    }
                    this.items.add(input.readMessage(BaseVisibility.PARSER, registry));
                } else if (tag == 26) {
                    BaseVisibility read = (BaseVisibility) input.readMessage(BaseVisibility.PARSER, registry);
                    // If field 3 appears again, the new value is merged over the one already read
                    // instead of replacing it.
                    if ((this.flags & 2) == 2) {
                        ProtoBuilder5 builder = new ProtoBuilder5();
                        builder.mergeFromMessage(this.level);
                        builder.mergeFromMessage(read);
                        read = builder.buildPartial();
                    }
                    this.level = read;
                    this.flags |= 2;
                } else if (tag == 32) {
                    int code = input.readInt32();
                    DeliveryQos qos = null;
                    for (DeliveryQos each : DeliveryQos.values()) {
                        if (each.getCode() == code) {
                            qos = each;
                        }
                    }
                    if (qos == null) {
                        output.writeRawVarint32(tag);
                        output.writeInt32NoTag(code);
                    } else {
                        this.flags |= 4;
                        this.frequency = qos;
                    }
                } else if (!input.skipField(tag, output)) {
                    done = true;
                }
            }
            output.flush();
        } catch (InvalidProtocolBufferException2 e) {
            // The partly read message goes with the exception, so the caller can see what was
            // parsed before the failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException2 wrapped = new InvalidProtocolBufferException2(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // This also runs when parsing fails, so even a partial message gets a read-only items
            // list and its unknown fields.
            if (itemsMade) {
                this.items = Collections.unmodifiableList(this.items);
            }
            this.unknownFields = buffer.toByteString();
        }
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new OptionsBuilder();
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        OptionsBuilder builder = new OptionsBuilder();
        builder.mergeFromOptions(this);
        return builder;
    }

    /**
     * Every item, and level when present, must be initialized.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        boolean result = true;
        // The loop stops at the first item that is not initialized.
        for (int i = 0; result && i < this.items.size(); i++) {
            result = ((BaseVisibility) this.items.get(i)).isInitialized();
        }
        if (result && (this.flags & 2) == 2) {
            result = this.level.isInitialized();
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
        // Only present fields are counted. Behavior with code 1, for example, adds 2 bytes: one
        // for tag 8 and one for the varint.
        if ((this.flags & 1) == 1) {
            size += CodedOutputStream2.computeEnumSize(1, this.behavior.getCode());
        }
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream2.computeMessageSize(2, (DiveSession) this.items.get(i));
        }
        if ((this.flags & 2) == 2) {
            size += CodedOutputStream2.computeMessageSize(3, this.level);
        }
        if ((this.flags & 4) == 4) {
            size += CodedOutputStream2.computeEnumSize(4, this.frequency.getCode());
        }
        // Unknown bytes are counted as stored, with no tag of their own added.
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream2 output) {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        if ((this.flags & 1) == 1) {
            output.writeEnum(1, this.behavior.getCode());
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(2, (DiveSession) this.items.get(i));
        }
        if ((this.flags & 2) == 2) {
            output.writeMessage(3, this.level);
        }
        if ((this.flags & 4) == 4) {
            output.writeEnum(4, this.frequency.getCode());
        }
        // Unknown fields are written last, after all known fields, in the order they were read.
        output.writeRawBytes(this.unknownFields);
    }
}
