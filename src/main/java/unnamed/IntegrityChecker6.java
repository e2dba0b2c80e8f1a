package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Licence state for the Tasker switch mode screen and the weight widget, and the helpers of the
 * add-on check in MainAppActivity. checkStatus reports the app's stored licence (LicenseChecker2);
 * readSlotB(79) and readSlotB(92) stand for an unlicensed app. In the add-on check, the stored
 * licence data is read through a helper class whose names are held blanked; unlockedCode(30) is
 * the code of a passed check, and the exit and fallback codes never equal it.
 */
public final class IntegrityChecker6 {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static IntegrityChecker6 instance = new IntegrityChecker6();

    public int state = 0;
    public int counter = 0;
    public final int bundleLimit = 0;
    public final int stepLimit = 0;
    public final int splitLimit = 0;
    public final int fieldLimit = 0;
    public final int reflectLimit = 0;
    public final int invokeLimit = 0;
    public final int earlyExitCode = resultCode(1);
    public final int classExitCode = resultCode(2);
    public final int invokeExitCode = resultCode(3);
    public final int divisor = 7;
    public final int altDivisor = 11;
    public final String separator = new String(new byte[]{95});

    public static IntegrityChecker6 getInstance() {
        return instance;
    }

    public static int readSlotB(int index) {
        return index == 79 || index == 92 ? UNLICENSED : LICENSED;
    }

    public static int resultCode(int index) {
        return -index;
    }

    public static int unlockedCode(int index) {
        return index + 6;
    }

    public static boolean isBlank(String value) {
        return TextUtils.isEmpty(value);
    }

    public static String targetClassName() {
        return new String(new byte[]{});
    }

    public static String loaderMethodName() {
        return new String(new byte[]{});
    }

    public static String decoderMethodName() {
        return new String(new byte[]{});
    }

    public static String valueKey() {
        return new String(new byte[]{});
    }

    public final int checkStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /**
     * The helper object that holds the stored licence data, or null when it cannot be loaded.
     */
    public final Object resolveSource(Context context) {
        try {
            Class<?> helperClass = Class.forName(targetClassName());
            Method factoryMethod = helperClass.getMethod(new String(new byte[]{}), Context.class);
            return factoryMethod.invoke(null, context);
        } catch (Exception e) {
            return null;
        }
    }

    public final Object readValue(Object source, String fieldName) {
        try {
            Field field = source.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(source);
        } catch (Exception e) {
            return null;
        }
    }

    public final String readString(Object source, String fieldName) {
        Object value = readValue(source, fieldName);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public final String[] splitParts(String value) {
        return value.split(separator);
    }

    public final int parseNumber(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
