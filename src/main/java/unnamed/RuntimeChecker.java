package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Helpers for the Tasker verification in TaskerComponentToggler.isVerified. The stored licence
 * data is read through a helper class whose names are held blanked; state reports whether the app
 * holds a licence (LicenseChecker2), and the caller only goes on to the full check when it does.
 * constant(64) is the code the caller treats as verified; fallback codes never equal it.
 */
public final class RuntimeChecker {

    public static RuntimeChecker instance;

    public int counter = 0;
    public final int limitFirst = 0;
    public final int limitSecond = 0;
    public final int limitThird = 0;
    public final int limitFourth = 0;
    public final int limitFifth = 0;
    public final int limitSixth = 0;
    public final int exitCode = fallback(1);
    public final int exitCodeAlt = fallback(2);
    public final int exitCodeOther = fallback(3);
    public final int firstDivisor = 7;
    public final int secondDivisor = 11;
    public final String separator = new String(new byte[]{95});

    public static RuntimeChecker instance() {
        if (instance == null) {
            instance = new RuntimeChecker();
        }
        return instance;
    }

    public static int constant(int index) {
        return index + 62;
    }

    public static int fallback(int index) {
        return -index;
    }

    public static String className() {
        return new String(new byte[]{});
    }

    public static String factoryMethodName() {
        return new String(new byte[]{});
    }

    public static String transformMethodName() {
        return new String(new byte[]{});
    }

    public static String key() {
        return new String(new byte[]{});
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * constant(86) when the app holds a licence, constant(0) otherwise.
     */
    public final int state(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? constant(86) : constant(0);
    }

    /**
     * The helper object that holds the stored licence data, or null when it cannot be loaded.
     */
    public final Object loadHandle(Context context) {
        try {
            Class<?> helperClass = Class.forName(className());
            Method factoryMethod = helperClass.getMethod(new String(new byte[]{}), Context.class);
            return factoryMethod.invoke(null, context);
        } catch (Exception e) {
            return null;
        }
    }

    public final Object invokeTarget(Object handle, String fieldName) {
        try {
            Field field = handle.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(handle);
        } catch (Exception e) {
            return null;
        }
    }

    public final String resolveName(Object handle, String fieldName) {
        Object value = invokeTarget(handle, fieldName);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final long readTimestamp(Context context) {
        Object handle = loadHandle(context);
        if (handle == null) {
            return 0L;
        }
        Object value = invokeTarget(handle, new String(new byte[]{}));
        if (value instanceof Long) {
            return (Long) value;
        }
        return 0L;
    }

    public final String[] splitParts(String value) {
        return value.split(separator);
    }

    public final int indexOf(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
