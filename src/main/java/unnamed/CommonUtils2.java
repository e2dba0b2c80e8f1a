package unnamed;

import android.os.Bundle;

import java.util.Objects;

/**
 * Small helpers shared by unrelated parts, and the base of the BLE request handlers.
 * <p>
 * Offsets and points are two floats packed in a long, x in the high 32 bits and y in the low
 * ones, as FloatPair.pack writes them.
 * <p>
 * An instance runs the callbacks of BLE requests: post runs one on the handler's thread,
 * postDelayed after a delay.
 */
public abstract class CommonUtils2 {

    public abstract void post(Runnable runnable);

    public abstract void postDelayed(Runnable runnable, long delayMillis);

    public static float getOffsetX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getOffsetY(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static float unpackX(long packed) {
        return getOffsetX(packed);
    }

    public static float unpackY(long packed) {
        return getOffsetY(packed);
    }

    public static long addOffsets(long first, long second) {
        return FloatPair.pack(getOffsetX(first) + getOffsetX(second), getOffsetY(first) + getOffsetY(second));
    }

    public static long subtractOffsets(long first, long second) {
        return FloatPair.pack(getOffsetX(first) - getOffsetX(second), getOffsetY(first) - getOffsetY(second));
    }

    public static long multiplyOffset(long offset, float factor) {
        return FloatPair.pack(getOffsetX(offset) * factor, getOffsetY(offset) * factor);
    }

    public static long scaleOffset(long offset, float factor) {
        return multiplyOffset(offset, factor);
    }

    public static long divideOffset(long offset, float divisor) {
        return FloatPair.pack(getOffsetX(offset) / divisor, getOffsetY(offset) / divisor);
    }

    public static float dotProduct(long first, long second) {
        return getOffsetX(first) * getOffsetX(second) + getOffsetY(first) * getOffsetY(second);
    }

    /**
     * The offset scaled to length 1; a zero offset has no direction and throws.
     */
    public static long normalizeOffset(long offset) {
        float x = getOffsetX(offset);
        float y = getOffsetY(offset);
        float length = (float) Math.sqrt(x * x + y * y);
        if (length <= 0.0f) {
            throw new IllegalArgumentException("Can't get the direction of a 0-length vector");
        }
        return divideOffset(offset, length);
    }

    public static void requireNonEmpty(String value) {
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    public static void requireNotNullValue(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    public static void requireTrue(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Must be true");
        }
    }

    /**
     * The characters from start to end, without the white space at either end.
     */
    public static String slice(int start, int end, String text) {
        return text.substring(start, end).trim();
    }

    /**
     * Whether both bundles hold the same keys with equal values; two nulls are the same.
     */
    public static boolean sameBundles(Bundle first, Bundle second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.size() != second.size()) {
            return false;
        }
        for (String key : first.keySet()) {
            if (!second.containsKey(key) || !Objects.equals(first.get(key), second.get(key))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The simple type with its arguments replaced by newArguments and its attributes by
     * newAttributes; bit 2 of defaultsMask keeps the type's own attributes. With no arguments
     * only the attributes change. The member scope of the type is kept.
     */
    public static AnnotatedType replaceArgumentsKeepDefaults(AnnotatedType type, java.util.List newArguments, ChainedSelector newAttributes, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            newAttributes = type.getAttributes();
        }
        if (newArguments.isEmpty()) {
            return newAttributes == type.getAttributes() ? type : type.withAnnotationsOf(newAttributes);
        }
        if (type instanceof CopyableBase) {
            CopyableBase wrapper = (CopyableBase) type;
            return wrapper.replaceDelegate(replaceArgumentsKeepDefaults(wrapper.getDelegate(), newArguments, newAttributes, 0));
        }
        if (type instanceof SimpleTypeImpl) {
            SimpleTypeImpl simple = (SimpleTypeImpl) type;
            AnnotatedType replaced = new SimpleTypeImpl(simple.constructor, newArguments, simple.nullable, simple.delegate, simple.replacement);
            return replaced.withAnnotationsOf(newAttributes);
        }
        return newAttributes == type.getAttributes() ? type : type.withAnnotationsOf(newAttributes);
    }
}
