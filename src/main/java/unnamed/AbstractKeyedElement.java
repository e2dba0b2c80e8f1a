/*
 * A coroutine-style context element that stores its own key and hands every context operation to
 * static helpers in BlockTableL. It passes itself as the element, so subclasses supply only the
 * key and, if they want, a different minusKey or get.
 */
package unnamed;

public abstract class AbstractKeyedElement implements ContextElement2 {
    public final ContextKey key;

    public AbstractKeyedElement(ContextKey contextKey) {
        // The getClass call makes a null key fail here with a NullPointerException instead of
        // later in a lookup.
        contextKey.getClass();
        this.key = contextKey;
    }

    @Override // unnamed.ContextElement2
    public CoroutineContext minusKey(ContextKey contextKey) {
        return BlockTableL.minusKey(this, contextKey);
    }

    @Override // unnamed.ContextElement2
    public final ContextKey getKey() {
        return this.key;
    }

    @Override // unnamed.ContextElement2
    public ContextElement2 get(ContextKey contextKey) {
        return BlockTableL.getElement(this, contextKey);
    }

    @Override // unnamed.ContextElement2
    public final Object fold(Object obj, FoldOperation operation) {
        return BlockTableL.fold(this, obj, operation);
    }

    @Override // unnamed.ContextElement2
    public final CoroutineContext plus(CoroutineContext context) {
        // The argument order is reversed here: the incoming context goes first and this element
        // second.
        return BlockTableL.plus(context, this);
    }
}
