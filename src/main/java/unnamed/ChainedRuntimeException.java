/*
 * Runtime exception that carries a message and a cause. The mask constructor follows Kotlin's
 * default-argument form: a mask of 2 gives a null cause, and a mask of 0 keeps the cause passed
 * in.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ChainedRuntimeException extends RuntimeException {
   // bit 1 of the mask drops the cause
   public ChainedRuntimeException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
      this(message, (mask & 2) != 0 ? null : cause);
   }

   public ChainedRuntimeException(String message, Throwable cause) {
      super(message, cause);
   }
}
