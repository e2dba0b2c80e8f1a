/*
 * Holds the extension fields of one protocol message in a TreeMap keyed by ExtensionDescriptor,
 * and sizes, writes and reads their values in the wire format. Values go in through setField or
 * addRepeatedField, are combined from another set by mergeFrom and copied by clone. makeImmutable
 * freezes every repeated list, so a later addRepeatedField on it throws
 * UnsupportedOperationException. getSerializedSize adds each value's tag size to
 * computeElementSizeNoTag, and writeElement must emit exactly those bytes after the caller's tag.
 * readElement reads scalar values back.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The extension fields of one protocol message, keyed by their ExtensionDescriptor in ascending
 * field number order. A repeated extension holds a List of its values. Once made immutable the
 * set is shared by the message and must not change.
 */
public final class PropertyReference2 {
    /**
     * Every loop in this class walks entrySet, so it goes through the FieldEntrySet wrapper rather
     * than the plain TreeMap set.
     */
    public final TreeMap fields = new TreeMap() {
        @Override
        public Set entrySet() {
            return new FieldEntrySet(super.entrySet());
        }
    };
    public boolean isImmutable;

    public final void makeImmutable() {
        // A second call returns at once, so lists are not wrapped again.
        if (this.isImmutable) {
            return;
        }
        for (Object entry : this.fields.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            if (((ExtensionDescriptor) field.getKey()).isRepeated) {
                // Wrapped in place, so getField hands out the read-only list and any add to it
                // fails.
                field.setValue(Collections.unmodifiableList((List) field.getValue()));
            }
        }
        this.isImmutable = true;
    }

    public final Object getField(ExtensionDescriptor descriptor) {
        return this.fields.get(descriptor);
    }

    public final void setField(ExtensionDescriptor descriptor, Object value) {
        this.fields.put(descriptor, value);
    }

    public final void addRepeatedField(ExtensionDescriptor descriptor, Object value) {
        // A repeated descriptor must hold a List here; the list is created on the first value.
        List list = (List) this.fields.get(descriptor);
        if (list == null) {
            list = new ArrayList();
            this.fields.put(descriptor, list);
        }
        list.add(value);
    }

    /**
     * True when every message-typed value is itself initialized.
     */
    public final boolean isInitialized() {
        for (Object entry : this.fields.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            ExtensionDescriptor descriptor = (ExtensionDescriptor) field.getKey();
            // Only message and group values can lack required fields, so scalar entries are
            // skipped.
            if (descriptor.type != WireFieldType.MESSAGE && descriptor.type != WireFieldType.GROUP) {
                continue;
            }
            if (descriptor.isRepeated) {
                for (Object element : (List) field.getValue()) {
                    if (!((DiveSession) element).isInitialized()) {
                        return false;
                    }
                }
            } else if (!((DiveSession) field.getValue()).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Repeated values are appended; a message value is merged into the one already held; any
     * other value replaces the held one.
     */
    public final void mergeFrom(PropertyReference2 other) {
        // Each element of another set's repeated list is appended one by one, so this set never
        // shares that list object.
        for (Object entry : other.fields.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            ExtensionDescriptor descriptor = (ExtensionDescriptor) field.getKey();
            Object value = field.getValue();
            if (descriptor.isRepeated) {
                for (Object element : (List) value) {
                    addRepeatedField(descriptor, element);
                }
            } else if (descriptor.type == WireFieldType.MESSAGE && this.fields.get(descriptor) != null) {
                AbstractBuilder builder = (AbstractBuilder) ((BuilderInput) this.fields.get(descriptor)).toBuilder();
                this.fields.put(descriptor, builder.mergeFrom((BuilderInput) value).build());
            } else {
                // The value object itself is stored, so both sets then refer to it.
                this.fields.put(descriptor, value);
            }
        }
    }

    @Override
    public final PropertyReference2 clone() {
        // The copy starts with isImmutable false.
        PropertyReference2 copy = new PropertyReference2();
        for (Object entry : this.fields.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            Object value = field.getValue();
            // Lists get new ArrayLists, so adds to the copy do not reach this set, even when this
            // set's lists are frozen. The elements and non-list values are shared.
            copy.fields.put(field.getKey(), value instanceof List ? new ArrayList((List) value) : value);
        }
        return copy;
    }

    public final int getSerializedSize() {
        int size = 0;
        for (Object entry : this.fields.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            ExtensionDescriptor descriptor = (ExtensionDescriptor) field.getKey();
            // Field numbers 1 to 15 fit in a one-byte tag; 16 and above need at least two.
            int tagSize = CodedOutputStream2.computeTagSize(descriptor.number);
            if (descriptor.type == WireFieldType.GROUP) {
                // a group is framed by a start and an end tag
                tagSize *= 2;
            }
            // Each repeated element carries its own tag. For example, three FIXED32 values under
            // field 2 take 3 × (1 + 4) = 15 bytes.
            if (descriptor.isRepeated) {
                for (Object element : (List) field.getValue()) {
                    size += tagSize + computeElementSizeNoTag(descriptor.type, element);
                }
            } else {
                size += tagSize + computeElementSizeNoTag(descriptor.type, field.getValue());
            }
        }
        return size;
    }

    /**
     * The bytes one value takes without its tag; a message counts its length prefix, a group
     * does not.
     */
    public static int computeElementSizeNoTag(WireFieldType type, Object value) {
        switch (type) {
            case DOUBLE:
            case FIXED64:
            case SFIXED64:
                return 8;
            case FLOAT:
            case FIXED32:
            case SFIXED32:
                return 4;
            case BOOL:
                return 1;
            case INT64:
            case UINT64:
                // A negative INT64 is a full 64-bit varint, which is 10 bytes.
                return computeVarint64Size((Long) value);
            case SINT64: {
                long v = (Long) value;
                // Zigzag maps small negatives to small numbers: −1 becomes (−2) ^ (−1) = 1, and 1
                // becomes 2, so each takes one byte.
                return computeVarint64Size((v << 1) ^ (v >> 63));
            }
            case INT32:
            case ENUM:
                return CodedOutputStream2.computeInt32SizeNoTag((Integer) value);
            case UINT32:
                return CodedOutputStream2.computeRawVarint32Size((Integer) value);
            case SINT32: {
                int v = (Integer) value;
                return CodedOutputStream2.computeRawVarint32Size((v << 1) ^ (v >> 31));
            }
            case STRING: {
                // The length counts UTF-8 bytes, not chars. "é" is 2 bytes, so it sizes as 1 + 2 =
                // 3.
                int length = ((String) value).getBytes(StandardCharsets.UTF_8).length;
                return CodedOutputStream2.computeRawVarint32Size(length) + length;
            }
            case BYTES: {
                int length = ((UnknownFieldSet2) value).size();
                return CodedOutputStream2.computeRawVarint32Size(length) + length;
            }
            case GROUP:
                // A group has no length prefix; its end tag was counted by doubling tagSize.
                return ((DiveSession) value).getCount();
            case MESSAGE: {
                int length = ((DiveSession) value).getCount();
                return CodedOutputStream2.computeRawVarint32Size(length) + length;
            }
            default:
                throw new IllegalArgumentException("Unknown field type " + type);
        }
    }

    public static int computeVarint64Size(long value) {
        int size = 1;
        // Seven bits are taken per byte. For 300, the first pass finds bits above 0x7F, so size
        // becomes 2 and value becomes 2; the loop then stops at 2.
        while ((value & ~0x7FL) != 0) {
            size++;
            // The unsigned shift lets negative values reach zero. −1 takes 10 bytes.
            value >>>= 7;
        }
        return size;
    }

    /**
     * Writes one value without its tag; the caller has written the tag.
     */
    public static void writeElement(CodedOutputStream2 output, WireFieldType type, Object value) {
        switch (type) {
            case DOUBLE:
                output.writeRawLittleEndian64(Double.doubleToRawLongBits((Double) value));
                return;
            case FLOAT:
                output.writeRawLittleEndian32(Float.floatToRawIntBits((Float) value));
                return;
            case INT64:
            case UINT64:
                output.writeRawVarint64((Long) value);
                return;
            case SINT64: {
                long v = (Long) value;
                output.writeRawVarint64((v << 1) ^ (v >> 63));
                return;
            }
            case FIXED64:
            case SFIXED64:
                output.writeRawLittleEndian64((Long) value);
                return;
            case FIXED32:
            case SFIXED32:
                output.writeRawLittleEndian32((Integer) value);
                return;
            case INT32:
            case ENUM:
                output.writeInt32NoTag((Integer) value);
                return;
            case UINT32:
                output.writeUInt32NoTag((Integer) value);
                return;
            case SINT32: {
                int v = (Integer) value;
                output.writeUInt32NoTag((v << 1) ^ (v >> 31));
                return;
            }
            case BOOL:
                // This is one byte, which matches the BOOL size of 1.
                output.writeRawByte(((Boolean) value) ? 1 : 0);
                return;
            case STRING: {
                byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
                // The length prefix comes first, the same prefix that computeElementSizeNoTag
                // counts.
                output.writeRawVarint32(bytes.length);
                output.writeRawBytes(new UnknownFieldSet2(bytes));
                return;
            }
            case BYTES: {
                UnknownFieldSet2 bytes = (UnknownFieldSet2) value;
                output.writeRawVarint32(bytes.size());
                output.writeRawBytes(bytes);
                return;
            }
            case GROUP:
                ((DiveSession) value).setListener(output);
                return;
            case MESSAGE: {
                DiveSession message = (DiveSession) value;
                // The prefix is taken from getCount, so it must equal the number of bytes
                // setListener then writes, or a reader misplaces the next field.
                output.writeRawVarint32(message.getCount());
                message.setListener(output);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown field type " + type);
        }
    }

    /**
     * Reads one scalar value of the given type; messages and groups are read by their builders.
     */
    public static Object readElement(CodedInput input, WireFieldType type) throws IOException {
        switch (type) {
            case DOUBLE:
                return Double.longBitsToDouble(input.readRawLittleEndian64());
            case FLOAT:
                return Float.intBitsToFloat(input.readRawLittleEndian32());
            case INT64:
            case UINT64:
                return input.readRawVarint64();
            case SINT64: {
                long v = input.readRawVarint64();
                // This undoes zigzag: 3 gives (3 >>> 1) ^ −(3 & 1) = 1 ^ −1 = −2.
                return (v >>> 1) ^ -(v & 1);
            }
            case FIXED64:
            case SFIXED64:
                return input.readRawLittleEndian64();
            case FIXED32:
            case SFIXED32:
                return input.readRawLittleEndian32();
            case INT32:
            // UINT32 comes back as a Java int, so values above 2^31 − 1 read as negative.
            case UINT32:
            case ENUM:
                return input.readRawVarint32();
            case SINT32: {
                int v = input.readRawVarint32();
                return (v >>> 1) ^ -(v & 1);
            }
            case BOOL:
                // BOOL is read as a full varint, so any non-zero value is true.
                return input.readRawVarint64() != 0;
            case STRING:
                return new String(input.readBytes().bytes, StandardCharsets.UTF_8);
            case BYTES:
                return input.readBytes();
            default:
                // MESSAGE and GROUP end here, because their builders read them.
                throw new IllegalArgumentException("readElement() cannot handle " + type);
        }
    }
}
