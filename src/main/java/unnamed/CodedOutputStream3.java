/*
 * Abstract Protocol Buffers style writer: subclasses supply the tagged and untagged write methods,
 * while the static helpers predict how many bytes each field takes. Sizes follow varint rules,
 * where each byte carries seven value bits, and a tag is the field number shifted left three bits.
 * writeStringFallback covers strings that are not valid UTF-16.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CodedOutputStream3 extends DataCallback2 {
    public static final Logger LOGGER = Logger.getLogger(CodedOutputStream3.class.getName());
    public static final boolean HAS_UNSAFE_ARRAY = MemoryUtil.HAS_UNSAFE_ARRAY_OPERATIONS;
    public CallbackDispatcher delegate;

    public abstract void writeGroup(int i, ObjectKey2 objectKey2);

    public abstract void writeByteString(int i, ByteString byteString);

    public abstract void writeString(int i, String str);

    public abstract void writeStringNoTag(String str);

    public abstract void writeSFixed32(int i, int i2);

    public abstract void writeUInt32(int i, int i2);

    public abstract void writeUInt32NoTag(int i);

    public abstract void writeUInt64(int i, long j);

    public abstract void writeUInt64NoTag(long j);

    public abstract void writeRawByte(byte b);

    public abstract void writeBool(int i, boolean z);

    public abstract void writeByteArray(int i, byte[] bArr);

    public abstract void writeBytes(int i, ByteString byteString);

    public abstract void writeByteStringNoTag(ByteString byteString);

    public abstract void writeFixed32(int i, int i2);

    public abstract void writeSFixed32NoTag(int i);

    public abstract void writeFixed64(int i, long j);

    public abstract void writeFixed64NoTag(long j);

    public abstract void writeInt32(int i, int i2);

    public abstract void writeInt32NoTag(int i);

    public abstract void writeMessage(int i, ObjectKey2 objectKey2, MessageSchema messageSchema);

    public abstract void writeMessageNoTag(ObjectKey2 objectKey2);

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int computeFixed32Size( int i) {
        // A fixed32 field is its tag plus four bytes, whatever the value.
        return computeTagSize(i) + 4;
    }

    public static int computeFixed64Size( int i) {
        return computeTagSize(i) + 8;
    }

    public static int computeBytesSize( int i,  ByteString byteString) {
        return computeBytesSizeNoTag(byteString) + computeTagSize(i);
    }

    public static int computeLazyFieldSizeNoTag( LazyFieldHolder lazyFieldHolder) {
        int size;
        // Prefers cached bytes, then raw bytes, then the parsed value's own size, and uses 0 when
        // all three are null; the varint length prefix is added on top.
        if (lazyFieldHolder.cachedBytes != null) {
            size = lazyFieldHolder.cachedBytes.size();
        } else if (lazyFieldHolder.bytes != null) {
            size = lazyFieldHolder.bytes.size();
        } else {
            size = lazyFieldHolder.value != null ? ((ApiCallBase) lazyFieldHolder.value).size() : 0;
        }
        return size + computeUInt32SizeNoTag(size);
    }

    public static int computeGroupSize( int i,  ObjectKey2 messageLite,  MessageSchema schema) {
        // A group is framed by a start tag and an end tag, so the tag size counts twice.
        return (computeTagSize(i) * 2) + ((BaseMessage) messageLite).serializedSize(schema);
    }

    public static int computeBytesSizeNoTag( ByteString byteString) {
        int size = byteString.size();
        return computeUInt32SizeNoTag(size) + size;
    }

    public static int computeStringSizeNoTag( String str) {
        int length;
        try {
            length = Utf8Util.encodedLength(str);
        } catch (UnpairedSurrogateException unused) {
            length = str.getBytes(AppUtils2.UTF_8).length;
        }
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeTagSize( int i) {
        // The three low bits hold the wire type; field 16 gives 128, which needs 2 bytes.
        return computeUInt32SizeNoTag(i << 3);
    }

    public static int computeInt32SizeNoTag( int i) {
        if (i >= 0) {
            return computeUInt32SizeNoTag(i);
        }
        // Negative int32 values are sign-extended to 64 bits on the wire, so they take ten bytes.
        return 10;
    }

    public static int computeUInt32SizeNoTag( int i) {
        // Each mask tests for bits above 7, 14, 21 or 28; 300 has bits above 7 but none above 14,
        // so it takes 2 bytes, and any negative int takes 5.
        if ((i & (-128)) == 0) {
            return 1;
        }
        if ((i & (-16384)) == 0) {
            return 2;
        }
        if (((-2097152) & i) == 0) {
            return 3;
        }
        return (i & (-268435456)) == 0 ? 4 : 5;
    }

    public static int computeUInt64SizeNoTag( long j) {
        if (((-128) & j) == 0) {
            return 1;
        }
        // A set sign bit uses all 64 bits, which takes ten seven-bit groups.
        if (j < 0) {
            return 10;
        }
        int i = 2;
        // Narrows in steps: bits above 35 add four bytes and drop 28 bits, bits above 21 add two
        // and drop 14, a last check adds one. For 2^35 this gives 6 and leaves 128, which passes
        // both later checks, so 6 bytes.
        if (((-34359738368L) & j) != 0) {
            i = 6;
            j >>>= 28;
        }
        if (((-2097152) & j) != 0) {
            i += 2;
            j >>>= 14;
        }
        return (j & (-16384)) != 0 ? i + 1 : i;
    }

    public final void writeStringFallback( String str,  UnpairedSurrogateException unpairedSurrogateException) {
        LOGGER.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", (Throwable) unpairedSurrogateException);
        // Writes the length prefix, then hands the whole byte array to onData.
        byte[] bytes = str.getBytes(AppUtils2.UTF_8);
        try {
            writeUInt32NoTag(bytes.length);
            onData(0, bytes.length, bytes);
        } catch (IndexOutOfBoundsException e) {
            // Buffer overflow is rethrown as FlatBufferOverflowException without a throws clause.
            throw sneakyThrow(new FlatBufferOverflowException(e));
        }
    }
}
