package unnamed;

/**
 * Reads and writes values by ContextKey on this context element.
 */
public interface AttributeAccessor extends ContextElement2 {
    Object getAttribute(ContextKey key);

    void setAttribute(ContextKey key, Object value);
}
