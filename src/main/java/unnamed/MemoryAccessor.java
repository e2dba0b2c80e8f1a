package unnamed;

/**
 * Reads and writes primitives at a raw offset inside an object; target is the runtime's Unsafe
 * that a subclass (UnsafeMemoryAccessor) goes through. UnsafeMemoryAccessor first named its base
 * TabStateBase, the step tabs' and chart's listener base, whose own lookup and update methods stay
 * as they are.
 */
public abstract class MemoryAccessor {
    public final Object target;

    public MemoryAccessor(Object target) {
        this.target = target;
    }

    public abstract boolean getBoolean(long offset, Object obj);

    public abstract byte getByte(long offset, Object obj);

    public abstract double getDouble(long offset, Object obj);

    public abstract float getFloat(long offset, Object obj);

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public abstract void putByte(Object obj, long offset, byte value);

    public abstract void putDouble(Object obj, long offset, double value);

    public abstract void putFloat(Object obj, long offset, float value);
}
