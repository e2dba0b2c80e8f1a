package unnamed;

/**
 * A function of four arguments; arguments and result are untyped.
 */
public interface QuadFunction extends BaseFunction {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
