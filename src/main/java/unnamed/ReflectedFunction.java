package unnamed;

/**
 * A reflected callable; function flag interfaces redeclare its suspend flag.
 */
public interface ReflectedFunction {

   boolean isSuspend();
}
