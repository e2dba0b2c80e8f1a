package unnamed;

/**
 * Function of two arguments; arguments and result are untyped, so callers cast the result.
 */
public interface FoldOperation {
    Object invoke(Object first, Object second);
}
