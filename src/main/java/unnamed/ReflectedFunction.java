package unnamed;

/**
 * A reflected callable (the reflected form of a property or function reference); function flag
 * interfaces redeclare its suspend flag.
 */
public interface ReflectedFunction extends ReflectedValue {

   boolean isSuspend();
}
