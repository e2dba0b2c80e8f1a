package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Small checks and helpers used by Kotlin-style code: null-safe equality, int comparison, the
 * throws for a missing value or an uninitialised lateinit property, path joining and reading an
 * int system property.
 */
public class ObjectUtils {

    protected ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return first == second;
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static void failNull() {
        throw new NullPointerException();
    }

    public static void throwUninitializedProperty(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedProperty(propertyName);
    }

    /**
     * Puts prefix before suffix: concatPaths(".preferences_pb", "a") gives "a.preferences_pb".
     */
    public static String concatPaths(String suffix, String prefix) {
        return prefix + suffix;
    }

    /**
     * The system property's int value, or defaultValue when it is unset or not a number.
     */
    public static int getIntProperty(int defaultValue, String propertyName) {
        String value;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Transliteration tables of TextCommand, by the block of 256 characters they spell. */
    public static final String[] blockD = TransliterationBlocks.of(0x01);
    public static final String[] blockE = TransliterationBlocks.of(0x0B);
    public static final String[] blockF = TransliterationBlocks.of(0x14);
    public static final String[] blockG = TransliterationBlocks.of(0x22);
    public static final String[] blockH = TransliterationBlocks.of(0x30);
    public static final String[] blockI = TransliterationBlocks.of(0x52);
    public static final String[] blockJ = TransliterationBlocks.of(0x5B);
    public static final String[] blockK = TransliterationBlocks.of(0x64);
    public static final String[] blockL = TransliterationBlocks.of(0x6D);
    public static final String[] blockM = TransliterationBlocks.of(0x76);
    public static final String[] blockN = TransliterationBlocks.of(0x7F);
    public static final String[] blockO = TransliterationBlocks.of(0x88);
    public static final String[] blockP = TransliterationBlocks.of(0x91);
    public static final String[] blockQ = TransliterationBlocks.of(0x9A);
    public static final String[] blockR = TransliterationBlocks.of(0xA3);
    public static final String[] blockS = TransliterationBlocks.of(0xB3);
    public static final String[] blockT = TransliterationBlocks.of(0xBC);
    public static final String[] blockU = TransliterationBlocks.of(0xC5);
    public static final String[] blockV = TransliterationBlocks.of(0xCE);
    public static final String[] blockW = TransliterationBlocks.of(0xD7);

    /**
     * Runs the step on the calling thread and returns its result; the caller waits until it is
     * done. The context is the one the caller names for it.
     */
    public static Object runSuspend(CoroutineContext context, SuspendTask task) {
        return task.run();
    }
}
