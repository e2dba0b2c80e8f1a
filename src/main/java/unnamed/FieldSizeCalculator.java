/*
 * Computes the encoded byte size of a two-field protobuf-style message, with object as field 1 and
 * object2 as field 2, each counted as tag size plus value size. Each value's size comes from a
 * switch on the ordinal of a WireFieldType, using CodedOutputStream3 helpers for variable-length
 * values and fixed counts for the rest. The constructor only bundles two field types, an empty
 * string and a default value into a cg4 held for later use with computeFieldSize.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class FieldSizeCalculator {
    public final cg4 descriptor;

    public FieldSizeCalculator(WireFieldType fieldType, WireFieldType fieldType2, Object defaultValue) {
        this.descriptor = new cg4(fieldType, "", fieldType2, defaultValue);
    }

    /**
     * fieldDescriptor.a picks how object is sized and fieldDescriptor.c picks how object2 is
     * sized. A value whose runtime type does not match its case fails with ClassCastException.
     */
    public static int computeFieldSize(cg4 fieldDescriptor, Object object, Object object2) {
        int n;
        int n2 = 0;
        FieldSetMessage fieldSet = FieldSetMessage.DEFAULT_INSTANCE;
        int n3 = CodedOutputStream3.computeTagSize(1);
        if (fieldDescriptor.a == WireFieldType.GROUP) {
            // A GROUP is bracketed by a start tag and an end tag, so its tag size counts twice.
            n3 *= 2;
        }
        int n4 = 0;
        switch (fieldDescriptor.a.ordinal()) {
            // Ordinals above 17 land here; the return only runs if throwRuntimeException returns
            // normally.
            default: {
                ComponentDispatcher.throwRuntimeException("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
            }
            case 17: {
                long l = (Long)object;
                // ZigZag maps signed values to unsigned ones so small negatives stay short: l = -1
                // gives (-2) ^ (-1) = 1.
                n4 = CodedOutputStream3.computeUInt64SizeNoTag(l << 1 ^ l >> 63);
                break;
            }
            case 16: {
                n = (Integer)object;
                // The same mapping in 32 bits: n = -2 gives (-4) ^ (-1) = 3.
                n4 = CodedOutputStream3.computeUInt32SizeNoTag(n << 1 ^ n >> 31);
                break;
            }
            case 15: {
                ((Long)object).getClass();
                // The cast and getClass() make a null or wrong-typed value throw even though the
                // size is fixed.
                n4 = 8;
                break;
            }
            case 14: {
                ((Integer)object).getClass();
                n4 = 4;
                break;
            }
            case 13: {
                n4 = CodedOutputStream3.computeInt32SizeNoTag((Integer)object);
                break;
            }
            case 12: {
                n4 = CodedOutputStream3.computeUInt32SizeNoTag((Integer)object);
                break;
            }
            case 11: {
                if (object instanceof ByteString) {
                    n = ((ByteString)object).size();
                    // Length-delimited: the varint size of the length plus the bytes themselves,
                    // so a 3-byte array costs computeUInt32SizeNoTag(3) + 3.
                    n4 = CodedOutputStream3.computeUInt32SizeNoTag(n) + n;
                    break;
                }
                n = ((byte[])object).length;
                n4 = CodedOutputStream3.computeUInt32SizeNoTag(n) + n;
                break;
            }
            case 10: {
                // A WrapperDelegate is sized by computeLazyFieldSizeNoTag; anything else is cast
                // to ApiCallBase and gets a length prefix the same way bytes do.
                if (object instanceof WrapperDelegate) {
                    n4 = CodedOutputStream3.computeLazyFieldSizeNoTag((WrapperDelegate)object);
                    break;
                }
                n = ((ApiCallBase)((ObjectKey2)object)).size();
                n4 = CodedOutputStream3.computeUInt32SizeNoTag(n) + n;
                break;
            }
            case 9: {
                // Unlike ordinal 10, no length prefix is added here; the framing is covered by the
                // doubled tag size.
                n4 = ((ApiCallBase)((ObjectKey2)object)).size();
                break;
            }
            case 8: {
                if (object instanceof ByteString) {
                    n = ((ByteString)object).size();
                    n4 = CodedOutputStream3.computeUInt32SizeNoTag(n) + n;
                    break;
                }
                // A ByteString is sized by its byte count, while a String goes through
                // computeStringSizeNoTag.
                n4 = CodedOutputStream3.computeStringSizeNoTag((String)object);
                break;
            }
            case 7: {
                ((Boolean)object).getClass();
                n4 = 1;
                break;
            }
            case 6: {
                ((Integer)object).getClass();
                n4 = 4;
                break;
            }
            case 5: {
                ((Long)object).getClass();
                n4 = 8;
                break;
            }
            case 4: {
                n4 = CodedOutputStream3.computeInt32SizeNoTag((Integer)object);
                break;
            }
            case 3: {
                n4 = CodedOutputStream3.computeUInt64SizeNoTag((Long)object);
                break;
            }
            case 2: {
                // Ordinals 2 and 3 are sized by the same helper.
                n4 = CodedOutputStream3.computeUInt64SizeNoTag((Long)object);
                break;
            }
            case 1: {
                ((Float)object).getClass();
                n4 = 4;
                break;
            }
            case 0: {
                ((Double)object).getClass();
                n4 = 8;
            }
        }
        // n3 now holds field 1's full size, which frees n4 for field 2's tag size.
        n3 += n4;
        WireFieldType valueType = fieldDescriptor.c;
        n4 = CodedOutputStream3.computeTagSize(2);
        if (valueType == WireFieldType.GROUP) {
            n4 *= 2;
        }
        // Mirrors the first switch, with object2 in place of object and n2 receiving the result.
        switch (valueType.ordinal()) {
            default: {
                ComponentDispatcher.throwRuntimeException("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
            }
            case 17: {
                long l = (Long)object2;
                n2 = CodedOutputStream3.computeUInt64SizeNoTag(l << 1 ^ l >> 63);
                break;
            }
            case 16: {
                n = (Integer)object2;
                n2 = CodedOutputStream3.computeUInt32SizeNoTag(n << 1 ^ n >> 31);
                break;
            }
            case 15: {
                ((Long)object2).getClass();
                n2 = 8;
                break;
            }
            case 14: {
                ((Integer)object2).getClass();
                n2 = 4;
                break;
            }
            case 13: {
                n2 = CodedOutputStream3.computeInt32SizeNoTag((Integer)object2);
                break;
            }
            case 12: {
                n2 = CodedOutputStream3.computeUInt32SizeNoTag((Integer)object2);
                break;
            }
            case 11: {
                if (object2 instanceof ByteString) {
                    n = ((ByteString)object2).size();
                    n2 = CodedOutputStream3.computeUInt32SizeNoTag(n) + n;
                    break;
                }
                n = ((byte[])object2).length;
                n2 = CodedOutputStream3.computeUInt32SizeNoTag(n) + n;
                break;
            }
            case 10: {
                if (object2 instanceof WrapperDelegate) {
                    n2 = CodedOutputStream3.computeLazyFieldSizeNoTag((WrapperDelegate)object2);
                    break;
                }
                n = ((ApiCallBase)((ObjectKey2)object2)).size();
                n2 = CodedOutputStream3.computeUInt32SizeNoTag(n) + n;
                break;
            }
            case 9: {
                n2 = ((ApiCallBase)((ObjectKey2)object2)).size();
                break;
            }
            case 8: {
                if (object2 instanceof ByteString) {
                    n = ((ByteString)object2).size();
                    n2 = CodedOutputStream3.computeUInt32SizeNoTag(n) + n;
                    break;
                }
                n2 = CodedOutputStream3.computeStringSizeNoTag((String)object2);
                break;
            }
            case 7: {
                ((Boolean)object2).getClass();
                n2 = 1;
                break;
            }
            case 6: {
                ((Integer)object2).getClass();
                n2 = 4;
                break;
            }
            case 5: {
                ((Long)object2).getClass();
                n2 = 8;
                break;
            }
            case 4: {
                n2 = CodedOutputStream3.computeInt32SizeNoTag((Integer)object2);
                break;
            }
            case 3: {
                n2 = CodedOutputStream3.computeUInt64SizeNoTag((Long)object2);
                break;
            }
            case 2: {
                n2 = CodedOutputStream3.computeUInt64SizeNoTag((Long)object2);
                break;
            }
            case 1: {
                ((Float)object2).getClass();
                n2 = 4;
                break;
            }
            case 0: {
                ((Double)object2).getClass();
                n2 = 8;
                break;
            }
        }
        // With ordinal 14 for field 1 and ordinal 0 for field 2, the result is tag(1) + 4 + tag(2)
        // + 8, which is 14 if each tag takes one byte.
        return n4 + n2 + n3;
    }
}
