/*
 * Represents a cancelled continuation as an exceptional completion whose cause, when none is
 * given, is a CancellationException naming the continuation; a static block looks up the resumed
 * flag's field offset through Unsafe.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableContinuation extends CompletedExceptionally {

   public static final long resumedOffset;
   private volatile int _resumed$volatile = 0;

   static {
      try {
         resumedOffset = UnsafeHolder.UNSAFE.objectFieldOffset(CancellableContinuation.class.getDeclaredField("_resumed$volatile"));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public CancellableContinuation(Continuation2 continuation, Throwable cause, boolean handled) {
      super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
   }

   /**
    * Throws any throwable unchecked: the cast to T is erased, so checked exceptions escape without
    * a throws clause.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
