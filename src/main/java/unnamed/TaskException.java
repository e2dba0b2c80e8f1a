/*
 * Exception carrying a message and a cause. The Kotlin default-argument constructor drops the
 * cause when bit 2 of the mask is set, so mask 2 gives a null cause.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class TaskException extends Exception {
    public TaskException(String str, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : th);
    }

    public TaskException(String str, Throwable th) {
        super(str, th);
    }
}
