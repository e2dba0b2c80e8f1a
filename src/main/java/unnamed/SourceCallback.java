/*
 * Declares two operations: accepting an object, and producing an object from an
 * InterceptedContinuation.
 */
package unnamed;

public interface SourceCallback {
    void accept(Object obj);

    Object resolve(InterceptedContinuation interceptedContinuation);
}
