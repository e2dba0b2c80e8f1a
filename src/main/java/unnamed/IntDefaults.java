/*
 * Holds one shared integer constant, ZERO, equal to 0.
 */
package unnamed;

public class IntDefaults {
    final public static int ZERO = 0;
}
