/*
 * The static initializer tries to load java.lang.ClassValue. It turns any Throwable into a
 * ThrowableWrapper and then Boolean.FALSE, and a successful load into Boolean.TRUE. The public
 * mode field is always 0.
 */
package unnamed;

public abstract class ClassValueSupport {
   public static final int mode;

   // Probes whether java.lang.ClassValue can be loaded
   static {
      mode = 0;
      Object result;
      try {
         int zero = Result3.ZERO;
         result = Class.forName("java.lang.ClassValue");
      } catch (Throwable e) {
         int zero = Result3.ZERO;
         result = new ThrowableWrapper(e);
      }

      if (!(result instanceof ThrowableWrapper)) {
         Class classValue = (Class)result;
         result = Boolean.TRUE;
      }

      Boolean fallback = Boolean.FALSE;
      Boolean available = (Boolean)(result instanceof ThrowableWrapper ? fallback : result);
   }
}
