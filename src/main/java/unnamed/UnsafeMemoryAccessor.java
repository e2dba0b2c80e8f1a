/*
 * A MemoryAccessor that reads and writes booleans, bytes, floats and doubles at an offset in an
 * object, or at a raw address when the object is null. Byte-sized values go through MemoryUtil,
 * which picks the Direct or Safe calls from its hasDirectAccess flag. Floats and doubles go
 * through the sun.misc.Unsafe held in target as raw int or long bits. Getters take the offset
 * before the object and putters the object before the offset.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

    public final int variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.variant = i;
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (this.variant) {
            case 0:
                // A boolean is one byte, and any nonzero byte reads as true, so a stored 2 also
                // yields true.
                if (MemoryUtil.hasDirectAccess) {
                    if (!(MemoryUtil.getByteDirect(j, obj) != 0)) {
                        return false;
                    }
                } else if (!(MemoryUtil.getByteSafe(j, obj) != 0)) {
                    return false;
                }
                return true;
            default:
                if (MemoryUtil.hasDirectAccess) {
                    if (!(MemoryUtil.getByteDirect(j, obj) != 0)) {
                        return false;
                    }
                } else if (!(MemoryUtil.getByteSafe(j, obj) != 0)) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final byte getByte(long j, Object obj) {
        switch (this.variant) {
            case 0:
                // hasDirectAccess is read on every call, so the path follows its current value
                // rather than one fixed at construction.
                if (MemoryUtil.hasDirectAccess) {
                    return MemoryUtil.getByteDirect(j, obj);
                }
                return MemoryUtil.getByteSafe(j, obj);
            default:
                if (MemoryUtil.hasDirectAccess) {
                    return MemoryUtil.getByteDirect(j, obj);
                }
                return MemoryUtil.getByteSafe(j, obj);
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (this.variant) {
            case 0:
                // Reads 8 bytes as a long and reinterprets the bits without numeric conversion:
                // bits 0x3FF0000000000000 give 1.0.
                return Double.longBitsToDouble(((Unsafe) this.target).getLong(obj, j));
            default:
                return Double.longBitsToDouble(((Unsafe) this.target).getLong(obj, j));
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (this.variant) {
            case 0:
                // Same for 4 bytes: int bits 0x3F800000 give 1.0f.
                return Float.intBitsToFloat(((Unsafe) this.target).getInt(obj, j));
            default:
                return Float.intBitsToFloat(((Unsafe) this.target).getInt(obj, j));
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.variant) {
            case 0:
                if (MemoryUtil.hasDirectAccess) {
                    // true is stored as 1 and false as 0, which getBoolean turns back into the
                    // same values.
                    MemoryUtil.putByteDirect(obj, j, (byte) (true != z ? 0 : 1));
                    return;
                } else {
                    MemoryUtil.putByteSafe(obj, j, (byte) (true != z ? 0 : 1));
                    return;
                }
            default:
                if (MemoryUtil.hasDirectAccess) {
                    MemoryUtil.putByteDirect(obj, j, (byte) (true != z ? 0 : 1));
                    return;
                } else {
                    MemoryUtil.putByteSafe(obj, j, (byte) (true != z ? 0 : 1));
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.variant) {
            case 0:
                if (MemoryUtil.hasDirectAccess) {
                    MemoryUtil.putByteDirect(obj, j, b);
                    return;
                } else {
                    MemoryUtil.putByteSafe(obj, j, b);
                    return;
                }
            default:
                if (MemoryUtil.hasDirectAccess) {
                    MemoryUtil.putByteDirect(obj, j, b);
                    return;
                } else {
                    MemoryUtil.putByteSafe(obj, j, b);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.variant) {
            case 0:
                // doubleToLongBits folds every NaN into one canonical bit pattern, so a NaN
                // written here reads back as NaN but not always with its original bits.
                long doubleToLongBits = Double.doubleToLongBits(d);
                ((Unsafe) this.target).putLong(obj, j, doubleToLongBits);
                return;
            default:
                long doubleToLongBits2 = Double.doubleToLongBits(d);
                ((Unsafe) this.target).putLong(obj, j, doubleToLongBits2);
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (this.variant) {
            case 0:
                // floatToIntBits does the same for floats; all other values round-trip through
                // getFloat exactly.
                int floatToIntBits = Float.floatToIntBits(f);
                ((Unsafe) this.target).putInt(obj, j, floatToIntBits);
                return;
            default:
                int floatToIntBits2 = Float.floatToIntBits(f);
                ((Unsafe) this.target).putInt(obj, j, floatToIntBits2);
                return;
        }
    }
}
