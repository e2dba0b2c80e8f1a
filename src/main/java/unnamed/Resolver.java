/*
 * Single-method interface that takes a suspend action and an intercepted continuation and returns
 * an untyped result.
 */
package unnamed;

public interface Resolver {
    Object resolve(SuspendAction2 suspendAction2, InterceptedContinuation interceptedContinuation);
}
