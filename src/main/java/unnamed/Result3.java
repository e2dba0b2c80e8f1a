/*
 * exceptionOrNull returns the stored exception when the value is a ResultFailure, and null for any
 * other value, including null.
 */
package unnamed;

import java.io.Serializable;

public abstract class Result3 implements Serializable {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ExceptionPlaceholder(null);
    }

    public static final Throwable exceptionOrNull(Object $this$exceptionOrNull) {
        if ($this$exceptionOrNull instanceof ResultFailure) {
            return ((ResultFailure) $this$exceptionOrNull).exception;
        }
        return null;
    }
}
