package unnamed;

/**
 * A function of any number of arguments, passed as one array.
 */
public interface MultiArgFunction extends BaseFunction {
    Object invoke(Object... args);
}
