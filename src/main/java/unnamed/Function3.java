package unnamed;

/**
 * Function of three arguments; arguments and result are untyped, so callers cast the result.
 */
public interface Function3 extends BaseFunction {
    Object invoke(Object first, Object second, Object third);
}
