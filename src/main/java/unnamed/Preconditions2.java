/*
 * Static helpers that each build an exception message and throw it, so a caller can fail in a
 * single call. Most concatenate a prefix string with the following values through StringBuilder.
 * The order follows each method's body rather than its parameter order. None of them returns
 * normally.
 */
package unnamed;

import java.io.IOException;

public final class Preconditions2 {
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Message order is prefix obj4, then i, obj and i2: arguments (3, 5, " of ", "Item ") give
     * "Item 3 of 5".
     */
    public static void throwIllegalArgumentDetailed(int i, int i2, Object obj, String obj4) {
        StringBuilder sb = new StringBuilder((String) obj4);
        sb.append(i);
        sb.append((Object) obj);
        sb.append(i2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithInt(int num, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(num);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwRuntime(Object msg) {
        throw new RuntimeException(msg.toString());
    }

    /**
     * The prefix comes first even though it is the second parameter: ("x", "Bad value: ") gives
     * "Bad value: x".
     */
    public static void throwIllegalArgumentWithPrefix(Object s, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(s).toString());
    }

    /**
     * Message order is obj2, then obj, then obj3.
     */
    public static void throwUnsupportedWithMessage(Object obj, String obj2, Object obj3) {
        StringBuilder sb = new StringBuilder((String) obj2);
        sb.append(obj);
        sb.append(obj3);
        throw new UnsupportedOperationException(sb.toString());
    }

    /**
     * IOException is checked, yet this method declares no throws clause; sneakyThrow rethrows it
     * past the compiler's check, and the throw in front of the call is never reached.
     */
    public static void throwIOException(String string) {
        throw sneakyThrow(new IOException(string));
    }

    /**
     * Values are appended directly after str with no separators, so the prefix and values must
     * carry any spacing.
     */
    public static void throwIllegalArgumentWithValues(String str, Object num, Object num2, Object num3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(num);
        sb.append(num2);
        sb.append(num3);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentWithFourValues(String str, Object s, Object num, Object num2, Object num3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(s);
        sb.append(num);
        sb.append(num2);
        sb.append(num3);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The caller's builder is modified in place before it becomes the message.
     */
    public static void throwIllegalStateWithBuilder(StringBuilder builder, Object str, Object str2) {
        builder.append(str);
        builder.append(str2);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwWrapped(Throwable t) {
        throw new RuntimeException(t);
    }

    public static void throwDefaultException() {
        throw new AppRuntimeException();
    }

    public static void throwIllegalArgumentWithInt(int i, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).toString());
    }

    /**
     * Only the closing quote is added, so the prefix is expected to end in the opening one:
     * ("abc", "Unknown key \"") gives Unknown key "abc".
     */
    public static void throwIllegalArgumentQuoted(Object obj, String obj2) {
        StringBuilder sb = new StringBuilder((String) obj2);
        sb.append(obj);
        sb.append('"');
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The message reads prefix, value, " at path ", path: ("x", "Unexpected ", "a.b") gives
     * "Unexpected x at path a.b".
     */
    public static void throwPathError(Object obj, String obj2, Object obj3) {
        StringBuilder sb = new StringBuilder((String) obj2);
        sb.append(obj);
        sb.append((Object) " at path ");
        sb.append(obj3);
        throw new PathException(sb.toString());
    }

    public static void throwUnsupportedMessage(String string) {
        throw new UnsupportedOperationException(string);
    }

    /**
     * A when over an enum that met a constant with no branch.
     */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * A step that cannot go on in the current state.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateCause(Throwable error) {
        throw new IllegalStateException(error);
    }

    public static void throwIllegalStateMessage(Object obj, String obj2) {
        throw new IllegalStateException(new StringBuilder(obj2).append(obj).toString());
    }

    public static void throwAssertion(Object obj, String obj2, Object obj3) {
        StringBuilder sb = new StringBuilder((String) obj2);
        sb.append(obj);
        sb.append(obj3);
        throw new AssertionError(sb.toString());
    }

    /**
     * Works like throwIllegalStateMessage but throws IllegalValueException.
     */
    public static void throwIllegalValue(Object num, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(num);
        throw new IllegalValueException(sb.toString());
    }

    public static void throwIllegalValueDirect(Object s, String str) {
        throw new IllegalValueException(new StringBuilder(str).append(s).toString());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
