/*
 * Shared singleton context provider whose coroutine context is always ContextKey2.DEFAULT.
 */
package unnamed;

public final class DispatcherHolder3 implements ContextProvider {

    public static final DispatcherHolder3 INSTANCE = new DispatcherHolder3();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return ContextKey2.DEFAULT;
    }
}
