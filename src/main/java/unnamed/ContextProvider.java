package unnamed;

/**
 * Something that runs coroutines: it gives the context they start from.
 */
public interface ContextProvider {
    CoroutineContext getCoroutineContext();
}
