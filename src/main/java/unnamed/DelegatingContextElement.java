package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * All instances report the same KEY. Context operations are delegated to BlockTableL helpers.
 */
public final class DelegatingContextElement implements BaseCallback2 {
    public static final CompanionKey KEY = new CompanionKey(null);
    public final ContextElement delegate;

    public DelegatingContextElement(ContextElement contextElement) {
        // A null argument throws NullPointerException here, so delegate is never null.
        contextElement.getClass();
        this.delegate = contextElement;
    }

    @Override
    public final BaseCallback2 get(CoroutineKey key) {
        return BlockTableL.getElementOf(this, key);
    }

    @Override
    public final CoroutineKey getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineKey key) {
        return BlockTableL.minusKeyOf(this, key);
    }

    @Override
    public final Object fold(Object obj, ListenerCallback operation) {
        return BlockTableL.foldOf(this, obj, operation);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // The argument order is reversed: the incoming context is passed first and this element
        // second.
        return BlockTableL.plusOf(coroutineContext, this);
    }

    public static final class CompanionKey implements CoroutineKey {
        public CompanionKey(DefaultConstructorMarker constructorMarker) {
        }
    }
}
