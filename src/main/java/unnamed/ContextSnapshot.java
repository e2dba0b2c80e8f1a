package unnamed;

/**
 * The thread-local values that a context's accessor elements replaced while it runs, kept so that
 * they can be put back, last installed first.
 */
public final class ContextSnapshot {
    public final CoroutineContext context;
    public final Object[] values;
    public final AttributeAccessor[] elements;
    public int index;

    public ContextSnapshot(CoroutineContext context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.elements = new AttributeAccessor[count];
    }

    public final void restore(CoroutineContext context) {
        for (int i = this.elements.length - 1; i >= 0; i--) {
            this.elements[i].setAttribute(context, this.values[i]);
        }
    }
}
