package unnamed;

/**
 * A function of five arguments; arguments and result are untyped.
 */
public interface QuintFunction extends BaseFunction {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
