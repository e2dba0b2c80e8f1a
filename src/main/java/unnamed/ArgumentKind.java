/*
 * Enum with two values that mark an argument as either Constant or Parameter.
 */
package unnamed;

public enum ArgumentKind {
    Constant,
    Parameter;

    ArgumentKind() {
    }
}
