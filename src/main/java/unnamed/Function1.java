package unnamed;

public interface Function1 extends BaseFunction {
    /**
     * Argument and result are untyped, so callers must cast the result.
     */
    Object invoke(Object argument);
}
