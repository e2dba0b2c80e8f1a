package unnamed;

/**
 * Context element that installs its value while a coroutine of the context runs
 * (getAttribute gives the value it replaced) and puts a saved value back (setAttribute).
 */
public interface AttributeAccessor extends ContextElement2 {
    Object getAttribute(CoroutineContext context);

    void setAttribute(CoroutineContext context, Object value);
}
