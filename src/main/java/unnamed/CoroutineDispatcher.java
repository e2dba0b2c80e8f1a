/*
 * Base class for dispatchers that run blocks for a coroutine context, and itself a context element
 * stored under the KIND_3 key. Subclasses supply dispatch. get and minusKey find or remove the
 * element either by KIND_3 directly or through a DelegateWrapper key that matches this key and
 * whose invoke hook accepts this instance. limitedParallelism checks the requested parallelism and
 * then wraps this dispatcher in a LimitedDispatcher.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CoroutineDispatcher extends AbstractKeyedElement implements DataCallback {

    public static final Key2 KEY = new Key2(null);

    public CoroutineDispatcher() {
        super(UiHelper.KIND_3);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    /**
     * Yield dispatch has no separate path by default and goes through dispatch.
     */
    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    @Override
    public final ContextElement2 get(ContextKey contextKey) {
        // A wrapper key matches when it is this element's key or delegates to it. Its invoke hook
        // must also return non-null for this instance; otherwise the lookup yields null.
        if (contextKey instanceof DelegateWrapper) {
            DelegateWrapper delegateWrapper = (DelegateWrapper) contextKey;
            if (this.key != delegateWrapper && delegateWrapper.delegate != this.key) {
                return null;
            }
            ContextElement2 contextElement2 = (ContextElement2) delegateWrapper.context.invoke(this);
            if (contextElement2 != null) {
                return contextElement2;
            }
            return null;
        }
        if (UiHelper.KIND_3 == contextKey) {
            return this;
        }
        return null;
    }

    /**
     * Only UnconfinedDispatcher reports that no dispatch is needed, unless a subclass overrides
     * this.
     */
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !(this instanceof UnconfinedDispatcher);
    }

    public CoroutineDispatcher limitedParallelism(int i) {
        SqliteSettings.checkParallelism(i);
        return new LimitedDispatcher(this, i);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        if (contextKey instanceof DelegateWrapper) {
            DelegateWrapper delegateWrapper = (DelegateWrapper) contextKey;
            // When the wrapper key matches and accepts this instance, removal leaves the EMPTY
            // context; otherwise the context is returned unchanged.
            if ((this.key == delegateWrapper || delegateWrapper.delegate == this.key) && ((ContextElement2) delegateWrapper.context.invoke(this)) != null) {
                return ContextKey2.EMPTY;
            }
            return this;
        }
        if (UiHelper.KIND_3 != contextKey) {
            return this;
        }
        return ContextKey2.EMPTY;
    }

    @Override
    public String toString() {
        // The result is the simple class name, then '@', then this object's hex address.
        return getClass().getSimpleName() + '@' + BlockTableS.hexAddress(this);
    }

    /**
     * Key binds KIND_3 to DispatcherSafeCast, so a lookup through KEY can reach any dispatcher
     * subclass.
     */
    public static final class Key2 extends DelegateWrapper {
        public Key2(DefaultConstructorMarker defaultConstructorMarker) {
            super(UiHelper.KIND_3, DispatcherSafeCast.INSTANCE);
        }
    }
}
