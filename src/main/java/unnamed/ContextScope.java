/*
 * Holds one CoroutineContext fixed at construction, returns it through ContextProvider, and embeds
 * its string form in a CoroutineScope label from toString.
 */
package unnamed;

public final class ContextScope implements ContextProvider {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
