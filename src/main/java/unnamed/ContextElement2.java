package unnamed;

/**
 * A coroutine context element, which is also a context holding just itself.
 */
public interface ContextElement2 extends CoroutineContext {
    ContextKey getKey();

    ContextElement2 get(ContextKey key);

    Object fold(Object initial, FoldOperation operation);

    CoroutineContext minusKey(ContextKey key);

    CoroutineContext plus(CoroutineContext context);
}
