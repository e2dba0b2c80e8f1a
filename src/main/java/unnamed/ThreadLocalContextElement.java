/*
 * A context element that swaps value into a ThreadLocal and can later put back what was there
 * before. getAttribute installs value and returns the previous content; setAttribute writes
 * whatever it is given back. get and minusKey find or drop this element by comparing against its
 * ThreadLocalKey.
 */
package unnamed;

public final class ThreadLocalContextElement implements AttributeAccessor {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalContextElement(Object obj, ThreadLocal<Object> threadLocal) {
        this.value = obj;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final ContextElement2 get(ContextKey contextKey) {
        if (ObjectUtils.areEqual(this.key, contextKey)) {
            return this;
        }
        return null;
    }

    @Override
    public final void setAttribute(CoroutineContext context, Object obj) {
        // Writes back whatever the caller passes, normally the value an earlier getAttribute
        // returned. The context argument is ignored.
        this.threadLocal.set(obj);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        // Removing this element's own key gives ContextKey2.INSTANCE; any other key leaves this
        // element unchanged.
        return ObjectUtils.areEqual(this.key, contextKey) ? ContextKey2.INSTANCE : this;
    }

    @Override
    public final Object getAttribute(CoroutineContext context) {
        ThreadLocal threadLocal = this.threadLocal;
        // Reads the thread's current value before overwriting it, so it can be restored. For
        // example, if the thread held "a" and value is "b", this returns "a" and leaves "b" set.
        Object obj = threadLocal.get();
        threadLocal.set(this.value);
        return obj;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }

    @Override
    public final Object fold(Object obj, FoldOperation foldOperation) {
        return BlockTableL.fold(this, obj, foldOperation);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return BlockTableL.plus(context, this);
    }
}
