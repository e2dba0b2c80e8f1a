/*
 * Wraps another context element under the shared static KEY, so every instance reports the same
 * key. The get, minusKey, fold and plus calls pass this element to the matching BlockTableL
 * helper; plus passes the other context first and this element second.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DelegatingContextElement implements ContextElement2 {
    public static final CompanionKey KEY = new CompanionKey(null);
    public final ContextElement2 delegate;

    public DelegatingContextElement(ContextElement2 contextElement) {
        // A null element fails here with a NullPointerException before anything is stored.
        contextElement.getClass();
        this.delegate = contextElement;
    }

    @Override
    public final ContextElement2 get(ContextKey key) {
        return BlockTableL.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return BlockTableL.minusKey(this, key);
    }

    @Override
    public final Object fold(Object obj, FoldOperation operation) {
        return BlockTableL.fold(this, obj, operation);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return BlockTableL.plus(coroutineContext, this);
    }

    public static final class CompanionKey implements ContextKey {
        public CompanionKey(DefaultConstructorMarker constructorMarker) {
        }
    }
}
