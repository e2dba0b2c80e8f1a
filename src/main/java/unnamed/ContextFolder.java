package unnamed;

/**
 * Fold step of CombinedContext. Kind 0 joins the elements' texts with ", " for toString; kind 1
 * adds an element to the accumulated context for plus, replacing the element of the same key and
 * keeping the dispatcher (key UiHelper.KIND_3) last.
 */
public final class ContextFolder implements FoldOperation {
    public final int kind;

    public ContextFolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (this.kind == 0) {
            String acc = (String) first;
            if (acc.length() == 0) {
                return String.valueOf(second);
            }
            return acc + ", " + second;
        }
        CoroutineContext acc = (CoroutineContext) first;
        ContextElement2 element = (ContextElement2) second;
        CoroutineContext removed = acc.minusKey(element.getKey());
        if (removed == ContextKey2.INSTANCE) {
            return element;
        }
        ContextElement2 interceptor = removed.get(UiHelper.KIND_3);
        if (interceptor == null) {
            return new CombinedContext(removed, element);
        }
        CoroutineContext left = removed.minusKey(UiHelper.KIND_3);
        if (left == ContextKey2.INSTANCE) {
            return new CombinedContext(element, interceptor);
        }
        return new CombinedContext(new CombinedContext(left, element), interceptor);
    }
}
