package unnamed;

import java.math.BigInteger;
import java.util.HashMap;

/**
 * The base types of the FIT file format that DataField reads and writes: the byte size of each
 * type (indexed by the type's low five bits), its invalid value, which also stands for an empty
 * value, and the range a value must lie in.
 */
public final class TagConstants {
    public static final TagConstants INSTANCE = new TagConstants();

    public static final Short INVALID_ENUM = (short) 0xFF;
    public static final Byte INVALID_SINT8 = (byte) 0x7F;
    public static final Short INVALID_UINT8 = (short) 0xFF;
    public static final Short INVALID_UINT8Z = (short) 0;
    public static final Short INVALID_BYTE = (short) 0xFF;
    public static final Short INVALID_SINT16 = (short) 0x7FFF;
    public static final int INVALID_UINT16 = 0xFFFF;
    public static final int INVALID_UINT16Z = 0;
    public static final int INVALID_SINT32 = 0x7FFFFFFF;
    public static final Long INVALID_UINT32 = 0xFFFFFFFFL;
    public static final Long INVALID_UINT32Z = 0L;
    public static final float INVALID_FLOAT32 = Float.intBitsToFloat(0xFFFFFFFF);
    public static final double INVALID_FLOAT64 = Double.longBitsToDouble(0xFFFFFFFFFFFFFFFFL);
    public static final long INVALID_SINT64 = 0x7FFFFFFFFFFFFFFFL;
    public static final BigInteger INVALID_UINT64 = new BigInteger("FFFFFFFFFFFFFFFF", 16);
    public static final BigInteger INVALID_UINT64Z = BigInteger.ZERO;

    /**
     * Bytes per value, by base type & 31: enum, sint8, uint8, sint16, uint16, sint32, uint32,
     * string, float32, float64, uint8z, uint16z, uint32z, byte, sint64, uint64, uint64z.
     */
    public static final int[] TYPE_SIZES = {1, 1, 1, 2, 2, 4, 4, 1, 4, 8, 1, 2, 4, 1, 8, 8, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static final int[] BYTE_LENGTHS = TYPE_SIZES;

    /** Invalid value by base type. */
    public static final HashMap<Integer, Object> INVALID_VALUES = new HashMap<>();
    /** An empty value is stored as the type's invalid value. */
    public static final HashMap<Integer, Object> DEFAULT_VALUES = INVALID_VALUES;
    public static final HashMap<Integer, Object> valueTable = INVALID_VALUES;
    /** A developer field's offset (sint8) and scale (uint8) when the description leaves them unset. */
    public static final Byte unsetValue = INVALID_SINT8;
    public static final Short unsetCount = INVALID_UINT8;
    public static final HashMap<Integer, Object> MIN_VALUES = new HashMap<>();
    public static final HashMap<Integer, Object> MAX_VALUES = new HashMap<>();

    static {
        INVALID_VALUES.put(0, INVALID_ENUM);
        INVALID_VALUES.put(1, INVALID_SINT8);
        INVALID_VALUES.put(2, INVALID_UINT8);
        INVALID_VALUES.put(7, "");
        INVALID_VALUES.put(10, INVALID_UINT8Z);
        INVALID_VALUES.put(13, INVALID_BYTE);
        INVALID_VALUES.put(131, INVALID_SINT16);
        INVALID_VALUES.put(132, INVALID_UINT16);
        INVALID_VALUES.put(133, INVALID_SINT32);
        INVALID_VALUES.put(134, INVALID_UINT32);
        INVALID_VALUES.put(136, INVALID_FLOAT32);
        INVALID_VALUES.put(137, INVALID_FLOAT64);
        INVALID_VALUES.put(139, INVALID_UINT16Z);
        INVALID_VALUES.put(140, INVALID_UINT32Z);
        INVALID_VALUES.put(142, INVALID_SINT64);
        INVALID_VALUES.put(143, INVALID_UINT64);
        INVALID_VALUES.put(144, INVALID_UINT64Z);

        putRange(0, 0, 0xFF);
        putRange(1, Byte.MIN_VALUE, Byte.MAX_VALUE);
        putRange(2, 0, 0xFF);
        putRange(10, 0, 0xFF);
        putRange(13, 0, 0xFF);
        putRange(131, Short.MIN_VALUE, Short.MAX_VALUE);
        putRange(132, 0, 0xFFFF);
        putRange(139, 0, 0xFFFF);
        putRange(133, Integer.MIN_VALUE, Integer.MAX_VALUE);
        putRange(134, 0L, 0xFFFFFFFFL);
        putRange(140, 0L, 0xFFFFFFFFL);
        putRange(142, Long.MIN_VALUE, Long.MAX_VALUE);
        putRange(143, BigInteger.ZERO, INVALID_UINT64);
        putRange(144, BigInteger.ZERO, INVALID_UINT64);
        putRange(136, -Float.MAX_VALUE, Float.MAX_VALUE);
        putRange(137, -Double.MAX_VALUE, Double.MAX_VALUE);
    }

    private static void putRange(int type, Object min, Object max) {
        MIN_VALUES.put(type, min);
        MAX_VALUES.put(type, max);
    }
}
