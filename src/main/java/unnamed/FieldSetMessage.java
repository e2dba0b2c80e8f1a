/*
 * Holds a set of extension fields in a HashMapAdapter and serializes single field values in
 * protobuf wire format. writeField is static and stateless: it writes the tag, then encodes the
 * value according to the ordinal of its WireFieldType. The instance side tracks an immutable flag,
 * which finalizeFields sets together with the adapter's own flag after replacing the adapter's
 * overflow maps with unmodifiable views. equals and hashCode delegate entirely to the adapter, so
 * two instances match when their stored extensions match.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSetMessage {
    /**
     * Shared empty instance; its constructor finalizes it, so it starts out immutable.
     */
    public static final FieldSetMessage DEFAULT_INSTANCE = new FieldSetMessage(0);
    public final HashMapAdapter extensions;
    public boolean immutable;

    /**
     * The int argument only selects this zero-capacity, pre-frozen form; the no-argument
     * constructor builds a mutable adapter of size 16.
     */
    public FieldSetMessage(int ignore) {
        this.extensions = new HashMapAdapter(0);
        this.finalizeFields();
        // The second call returns at once, because the first one already set immutable to true.
        this.finalizeFields();
    }

    public static void writeField(CodedOutputStream3 codedOutput, WireFieldType wireType, int fieldNumber, Object value) {
        // Groups are framed rather than length-prefixed: the field number is written with 3 and
        // then with 4 around the message's own output, the protobuf start-group and end-group wire
        // types.
        if (wireType == WireFieldType.GROUP) {
            ObjectKey2 message = (ObjectKey2) value;
            codedOutput.writeFixed32(fieldNumber, 3);
            ((ApiCallBase) message).writeTo(codedOutput);
            codedOutput.writeFixed32(fieldNumber, 4);
            return;
        } else {
            // Every other type passes the field number with the type's wire type before the
            // payload; a value whose runtime class does not match the cast for its ordinal throws
            // ClassCastException.
            codedOutput.writeFixed32(fieldNumber, wireType.wireType);
            long bits;
            switch (wireType.ordinal()) {
                case 0:
                    // Doubles and floats are sent as their raw IEEE bit patterns, so NaN payloads
                    // and negative zero are kept exactly.
                    bits = Double.doubleToRawLongBits((double) (Double) value);
                    codedOutput.writeUInt64NoTag(bits);
                    break;
                case 1:
                    bits = Float.floatToRawIntBits((float) (Float) value);
                    codedOutput.writeInt32NoTag((int) bits);
                    break;
                case 2:
                    codedOutput.writeFixed64NoTag((Long) value);
                    break;
                case 3:
                    codedOutput.writeFixed64NoTag((Long) value);
                    break;
                case 4:
                    codedOutput.writeSFixed32NoTag((Integer) value);
                    break;
                case 5:
                    codedOutput.writeUInt64NoTag((Long) value);
                    break;
                case 6:
                    codedOutput.writeInt32NoTag((Integer) value);
                    break;
                case 7:
                    // Booleans take exactly one byte: 1 for true and 0 for false.
                    codedOutput.writeRawByte(((Boolean) value) ? (byte) 1 : (byte) 0);
                    break;
                case 8:
                    // String-like fields accept either a ByteString, which is written as is, or a
                    // String.
                    if (value instanceof ByteString) {
                        codedOutput.writeByteStringNoTag((ByteString) value);
                    } else {
                        codedOutput.writeStringNoTag((String) value);
                    }
                    break;
                case 9:
                    ((ApiCallBase) (ObjectKey2) value).writeTo(codedOutput);
                    break;
                case 10:
                    codedOutput.writeMessageNoTag((ObjectKey2) value);
                    break;
                case 11:
                    if (value instanceof ByteString) {
                        codedOutput.writeByteStringNoTag((ByteString) value);
                    } else {
                        // Plain byte arrays are written with their full length; a ByteString takes
                        // the branch above instead.
                        byte[] bytesValue = (byte[]) value;
                        codedOutput.writeByteArray(
                                bytesValue.length, bytesValue
                        );
                    }
                    break;
                case 12:
                    codedOutput.writeUInt32NoTag((Integer) value);
                    break;
                case 13:
                    codedOutput.writeSFixed32NoTag((Integer) value);
                    break;
                case 14:
                    codedOutput.writeInt32NoTag((Integer) value);
                    break;
                case 15:
                    codedOutput.writeUInt64NoTag((Long) value);
                    break;
                case 16:
                    // zigzag encoding
                    int originalValue = (Integer) value;
                    // Maps small magnitudes of either sign to small unsigned values: 1 becomes 2,
                    // -1 becomes (-2 ^ -1) = 1, and -2 becomes (-4 ^ -1) = 3.
                    bits = (long) (originalValue << 1 ^ originalValue >> 31);
                    codedOutput.writeUInt32NoTag((int) bits);
                    break;
                case 17:
                    // zigzag encoding
                    long originalValue2 = (Long) value;
                    // Same mapping over 64 bits; the arithmetic shift by 63 spreads the sign bit
                    // across the whole word.
                    bits = originalValue2 << 1 ^ originalValue2 >> 63;
                    codedOutput.writeFixed64NoTag((Long) bits);
                default:
                    return;
            }

        }
    }

    @Override
    public final FieldSetMessage clone() {
        // Every path that sees an entry either returns null or throws, so a copy is returned only
        // when both the array entries and the overflow map are empty.
        FieldSetMessage clone = new FieldSetMessage();

        for (int i = 0; i < this.extensions.entries.size(); ++i) {
            Map.Entry entry = this.extensions.arrayEntryAt(i);
            Object key = entry.getKey();
            if (key != null) {
                StringConstantSupplier.throwClassCastException();
                return null;
            }

            entry.getValue();
            throw null;
        }
        Iterator iterator = this.extensions.overflowEntrySet().iterator();
        if (!iterator.hasNext()) {
            return clone;
        }

        Map.Entry entry = (Map.Entry) iterator.next();
        Object key = entry.getKey();
        if (key != null) {
            StringConstantSupplier.throwClassCastException();
            return null;
        }

        entry.getValue();
        throw null;
    }

    /**
     * Reaches the helper call on the first stored key, whether array or overflow, and returns
     * there; with no entries it returns without changing any flag.
     */
    public final void markImmutable() {
        int i = 0;

        while (i < this.extensions.entries.size()) {
            Map.Entry entry = this.extensions.arrayEntryAt(i);
            entry.getKey().getClass();
            StringConstantSupplier.throwClassCastException();
            return;
        }

        Iterator iterator = this.extensions.overflowEntrySet().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }

            Map.Entry entry = (Map.Entry) iterator.next();
            entry.getKey().getClass();
            StringConstantSupplier.throwClassCastException();
            return;
        }
    }

    public final Iterator iterator2() {
        // Iterates the adapter's entrySet, which must be a MapViewSet for the cast to succeed.
        return ((MapViewSet) this.extensions.entrySet()).iterator();
    }

    public final void finalizeFields() {
        // An already-frozen instance returns immediately, so repeated calls are no-ops.
        if (this.immutable) {
            return;
        } else {
            // While the adapter is still mutable, any stored entry, array or overflow, makes the
            // method return at the helper call before either flag is set.
            if (!this.extensions.immutable) {
                for (int i = 0; i < this.extensions.entries.size(); ++i) {
                    Map.Entry entry = this.extensions.arrayEntryAt(i);
                    Object key = entry.getKey();

                    key.getClass();
                    StringConstantSupplier.throwClassCastException();
                    return;
                }

                Iterator overflowIterator = this.extensions.overflowEntrySet().iterator();
                if (overflowIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) overflowIterator.next();
                    Object key = entry.getKey();

                    key.getClass();
                    StringConstantSupplier.throwClassCastException();
                    return;
                }
            }

            if (!this.extensions.immutable) {
                // Empty overflow maps become the shared Collections.emptyMap and non-empty ones
                // are wrapped in unmodifiable views; either way, later writes through these fields
                // throw UnsupportedOperationException.
                this.extensions.overflow = this.extensions.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.extensions.overflow);
                this.extensions.descendingOverflowMap = this.extensions.descendingOverflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.extensions.descendingOverflowMap);
                this.extensions.immutable = true;
            }

            // Set last, so an early return above leaves the instance mutable.
            this.immutable = true;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FieldSetMessage)) {
            return false;
        }

        FieldSetMessage fieldSetMessage = (FieldSetMessage) other;
        int i = this.extensions.equals(fieldSetMessage.extensions) ? 1 : 0;
        return (i == 0) ? false : true;
    }

    @Override
    public final int hashCode() {
        return this.extensions.hashCode();
    }

    public FieldSetMessage() {
        this.extensions = new HashMapAdapter(16);
    }
}
