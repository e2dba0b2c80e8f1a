package unnamed;

public class ChainedRuntimeException extends RuntimeException {
   // bit 1 of the mask drops the cause
   public ChainedRuntimeException(String message, Throwable cause, int mask, ConstructorMarker marker) {
      this(message, (mask & 2) != 0 ? null : cause);
   }

   public ChainedRuntimeException(String message, Throwable cause) {
      super(message, cause);
   }
}
