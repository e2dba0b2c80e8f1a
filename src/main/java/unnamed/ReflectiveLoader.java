package unnamed;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Licence check of the add-ons screen (LSActivity). It reads the app's stored licence object and
 * its fields by reflection and decodes the licence with a cipher class; the names of that class,
 * of its methods and of the stored fields are hidden texts, blank in this checkout. There is no
 * key, so no licence validates: the screen gets decodeFailCode, never decodeOkCode.
 */
public final class ReflectiveLoader {
    /** The status that the screen's check gives a licence that validates. */
    public static final int STATUS_OK = 58;
    public static final int STATUS_FAILED = -1;

    public final String separator = new String(new byte[]{95});
    /** The check level; the screen runs its filler blocks only while it is below a limit. */
    public int checkLevel;
    public final int junkLimit;
    public final int fieldJunkLimit;
    public final int stringJunkLimit;
    public final int reflectJunkLimit;
    public final int splitJunkLimit;
    public final int bundleJunkLimit;
    public final int failCodeString;
    public final int failCodeReflect;
    public final int failCodeSplit;
    public final int validDivisor;
    public final int altDivisor;

    public ReflectiveLoader() {
        // The limits and divisors come from a hidden table (blank here, so every value is 0).
        String[] values = new String(new byte[]{}).split(separator);
        junkLimit = parseNumber(valueAt(values, 0));
        fieldJunkLimit = parseNumber(valueAt(values, 1));
        stringJunkLimit = parseNumber(valueAt(values, 2));
        reflectJunkLimit = parseNumber(valueAt(values, 3));
        splitJunkLimit = parseNumber(valueAt(values, 4));
        bundleJunkLimit = parseNumber(valueAt(values, 5));
        validDivisor = parseNumber(valueAt(values, 6));
        altDivisor = parseNumber(valueAt(values, 7));
        failCodeString = decodeFailCode(0);
        failCodeReflect = decodeFailCode(1);
        failCodeSplit = decodeFailCode(2);
    }

    private static String valueAt(String[] values, int index) {
        return index < values.length ? values[index] : "";
    }

    public static boolean isEmptyValue(String value) {
        return value == null || value.length() == 0;
    }

    /** The hidden name of the class that decodes the licence. */
    public static String cipherClassName() {
        return new String(new byte[]{});
    }

    /** The hidden name of the cipher's key method. */
    public static String keyMethodName() {
        return new String(new byte[]{});
    }

    /** The hidden name of the cipher's decrypt method. */
    public static String decryptMethodName() {
        return new String(new byte[]{});
    }

    /** The hidden name of the stored licence's id field. */
    public static String idFieldName() {
        return new String(new byte[]{});
    }

    /** The status of a licence that does not validate. */
    public static int decodeFailCode(int index) {
        return STATUS_FAILED;
    }

    /** The status of a licence that validates. */
    public static int decodeOkCode(int index) {
        return STATUS_OK;
    }

    /** The app's stored licence object, read through its hidden store class; null without one. */
    public final Object loadLicenseData(Context context) {
        try {
            Class<?> storeClass = Class.forName(new String(new byte[]{}));
            Method method = storeClass.getMethod(new String(new byte[]{}), Context.class);
            return method.invoke(null, context);
        } catch (Exception e) {
            return null;
        }
    }

    public final Object readField(Object obj, String name) {
        try {
            Field field = obj.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(obj);
        } catch (Exception e) {
            return null;
        }
    }

    public final String readString(Object obj, String name) {
        Object value = readField(obj, name);
        return value instanceof String ? (String) value : "";
    }

    public final int parseNumber(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public final String[] splitFields(String value) {
        return value.split(separator);
    }
}
