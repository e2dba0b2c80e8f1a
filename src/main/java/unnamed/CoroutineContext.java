package unnamed;

/**
 * A coroutine context: a set of elements, each under its own key. Adding an element replaces the
 * one of the same key.
 */
public interface CoroutineContext {
    ContextElement2 get(ContextKey key);

    Object fold(Object initial, FoldOperation operation);

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(ContextKey key);
}
