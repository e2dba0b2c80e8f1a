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
}
