package unnamed;

import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Raw field and byte access on objects through the runtime's Unsafe, for the message runtime's
 * field accessors. Where Unsafe cannot read or write a single byte, a byte is read or written
 * through the aligned int that holds it.
 */
public final class MemoryUtil {
    public static final Unsafe UNSAFE = UnsafeHolder.UNSAFE;
    /**
     * True when Unsafe offers per-byte access, so getByteDirect and putByteDirect may be used.
     */
    public static boolean hasDirectAccess = hasMethod("getByte", Object.class, long.class)
            && hasMethod("putByte", Object.class, long.class, byte.class);
    public static final boolean HAS_UNSAFE_ARRAY_OPERATIONS = hasMethod("arrayBaseOffset", Class.class)
            && hasMethod("getInt", Object.class, long.class);
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private MemoryUtil() {
    }

    private static boolean hasMethod(String name, Class... parameterTypes) {
        try {
            Unsafe.class.getMethod(name, parameterTypes);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }

    public static byte getByteDirect(long offset, Object target) {
        return UNSAFE.getByte(target, offset);
    }

    public static void putByteDirect(Object target, long offset, byte value) {
        UNSAFE.putByte(target, offset, value);
    }

    /**
     * Reads the byte from the aligned int that holds it.
     */
    public static byte getByteSafe(long offset, Object target) {
        int word = UNSAFE.getInt(target, offset & ~3L);
        return (byte) ((word >>> byteShift(offset)) & 0xFF);
    }

    /**
     * Replaces the byte inside the aligned int that holds it, leaving the other three bytes.
     */
    public static void putByteSafe(Object target, long offset, byte value) {
        long aligned = offset & ~3L;
        int shift = byteShift(offset);
        int word = UNSAFE.getInt(target, aligned);
        UNSAFE.putInt(target, aligned, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    /**
     * The bit position of the byte at offset within its aligned int, in native byte order.
     */
    private static int byteShift(long offset) {
        int index = (int) offset & 3;
        return (IS_BIG_ENDIAN ? 3 - index : index) << 3;
    }
}
