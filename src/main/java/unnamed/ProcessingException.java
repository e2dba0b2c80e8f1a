/*
 * Checked exception whose constructors take a message, a cause, an integer code, or a mix of
 * these. Each constructor passes its message and cause on to Exception.
 */
package unnamed;

public class ProcessingException extends Exception {
   /**
    * Fixed serialization version, so serialized instances stay compatible while fields are
    * unchanged.
    */
   private static final long serialVersionUID = 1L;

   public ProcessingException() {
   }

   public ProcessingException(String s) {
      super(s);
   }

   public ProcessingException(String s, Throwable cause) {
      super(s, cause);
   }

   public ProcessingException(String s, int code) {
      super(s);
   }

   public ProcessingException(String s, Throwable cause, int code) {
      super(s, cause);
   }

   public ProcessingException(Throwable cause) {
      super(cause);
   }

   public ProcessingException(Throwable cause, int code) {
      super(cause);
   }
}
