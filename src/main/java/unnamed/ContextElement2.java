package unnamed;

/**
 * A coroutine context element, which is also a context holding just itself.
 */
public interface ContextElement2 extends CoroutineContext {
    ContextKey getKey();

    default ContextElement2 get(ContextKey key) {
        return findElement(key);
    }

    default Object fold(Object initial, FoldOperation operation) {
        return foldElements(initial, operation);
    }

    default CoroutineContext minusKey(ContextKey key) {
        return withoutElement(key);
    }

    CoroutineContext plus(CoroutineContext context);

    // Some elements name these three findElement, foldElements and withoutElement; each name
    // delegates to the other, so an element implements one of them.
    default ContextElement2 findElement(ContextKey key) {
        return get(key);
    }

    default Object foldElements(Object initial, FoldOperation operation) {
        return fold(initial, operation);
    }

    default CoroutineContext withoutElement(ContextKey key) {
        return minusKey(key);
    }
}
