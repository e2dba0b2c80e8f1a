/*
 * Interface with one method taking an id, a Function1 and a continuation.
 */
package unnamed;

public interface Callback
{
    Object invoke(String id, Function1 callback, InterceptedContinuation continuation);
}
