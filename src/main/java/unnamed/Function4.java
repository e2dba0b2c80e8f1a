package unnamed;

/**
 * Function of four arguments; arguments and result are untyped, so callers cast the result.
 */
public interface Function4 extends BaseFunction {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
