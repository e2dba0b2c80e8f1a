package unnamed;

public abstract class AbstractKeyedElement implements ContextElement2 {
    public final ContextKey key;

    public AbstractKeyedElement(ContextKey contextKey) {
        contextKey.getClass();
        this.key = contextKey;
    }

    @Override // unnamed.ContextElement2
    public ContextElement2 minusKey(ContextKey contextKey) {
        return BlockTableL.minusKeyFrom(this, contextKey);
    }

    @Override // unnamed.ContextElement2
    public final ContextKey getKey() {
        return this.key;
    }

    @Override // unnamed.ContextElement2
    public CoroutineContext get(ContextKey contextKey) {
        return BlockTableL.getKeyElement(this, contextKey);
    }

    @Override // unnamed.ContextElement2
    public final Object fold(Object obj, FoldOperation operation) {
        return BlockTableL.foldFrom(this, obj, operation);
    }

    @Override // unnamed.ContextElement2
    public final CoroutineContext plus(CoroutineContext context) {
        return BlockTableL.plusTo(context, this);
    }
}
