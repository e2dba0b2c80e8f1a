/*
 * Wraps a throwable in a new WrappedError and returns it without any other processing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorWrapper {

    public ErrorWrapper(DefaultConstructorMarker marker) {
    }

    public static WrappedError wrapError(Throwable throwable) {
        WrappedError error = new WrappedError(throwable);
        ErrorWrapper companion = ErrorHolder.instance;
        return error;
    }
}
