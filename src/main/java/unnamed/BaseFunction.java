package unnamed;

/**
 * Marks a function value, whatever its number of arguments.
 */
public interface BaseFunction {
}
