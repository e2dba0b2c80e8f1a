package unnamed;

// The project's name for the stdlib's one-argument function, so its lambdas pass to stdlib calls.
public interface Function1 extends BaseFunction, kotlin.jvm.functions.Function1 {
    /**
     * Argument and result are untyped, so callers must cast the result.
     */
    Object invoke(Object argument);
}
