/*
 * Callback that ignores its id, callback and continuation and returns Unit at once.
 */
package unnamed;

public final class NoOpCallback implements Callback {
    @Override
    public Object invoke(String id, Function1 callback, InterceptedContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
