/*
 * Single-method callback taking a value and a continuation and returning an Object.
 */
package unnamed;

public interface SuspendAction2 {
    Object invoke(Object value, Continuation2 continuation);
}
