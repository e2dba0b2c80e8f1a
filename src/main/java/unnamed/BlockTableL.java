package unnamed;

/**
 * Static helpers shared by several callers. The context operations are those of a context element
 * that holds just itself.
 */
public abstract class BlockTableL {
    /**
     * The element itself when it has the given key, otherwise null.
     */
    public static ContextElement2 getElement(ContextElement2 element, ContextKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    /**
     * One fold step: the operation applied to the initial value and the element.
     */
    public static Object fold(ContextElement2 element, Object initial, FoldOperation operation) {
        return operation.invoke(initial, element);
    }

    /**
     * The empty context when the element has the given key, otherwise the element.
     */
    public static CoroutineContext minusKey(ContextElement2 element, ContextKey key) {
        return element.getKey().equals(key) ? ContextKey2.INSTANCE : element;
    }

    /**
     * element plus context: the elements of context are added to element one by one, each
     * replacing the one of its key, with the dispatcher kept last.
     */
    public static CoroutineContext plus(CoroutineContext context, ContextElement2 element) {
        if (context == ContextKey2.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, new ContextFolder(1));
    }
}
