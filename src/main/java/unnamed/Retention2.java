/*
 * Declares three constants, RUNTIME, BINARY and SOURCE, with no other state.
 */
package unnamed;

public enum Retention2 {
    RUNTIME,
    BINARY,
    SOURCE;

    Retention2() {
    }
}
