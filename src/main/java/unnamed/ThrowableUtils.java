/*
 * Adds one throwable to another as suppressed, skipping the case where both are the same object,
 * since a throwable cannot suppress itself.
 */
package unnamed;

public class ThrowableUtils {

    public static void safeAddSuppressed(Throwable target, Throwable exception) {
        // Both getClass calls throw NullPointerException on null arguments.
        target.getClass();
        exception.getClass();
        if (target != exception) {
            kotlin.ExceptionsKt.addSuppressed(target, exception);
        }
    }
}
