/*
 * Reads the Android SDK level once, through reflection, so the class still loads off Android;
 * there sdkVersion stays null.
 */
package unnamed;

public abstract class BuildSdkVersion {
    public static final Integer sdkVersion;

    static {
        Integer num = null;
        Integer num2 = null;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object) null);
            if (obj instanceof Integer) {
                num2 = (Integer) obj;
            }
        } catch (Throwable unused) {
            // not running on Android
        }
        // A missing, zero or negative level counts as unknown and leaves sdkVersion null.
        if (!(num2 == null || num2.intValue() <= 0)) {
            num = num2;
        }
        sdkVersion = num;
    }
}
