package unnamed;

public interface Continuation2 {
    CoroutineContext getContext();

    void resumeWith(Object result);

    /** A plain continuation cannot be cancelled, so the handler never runs; cancellable ones override this. */
    default void onSubscribe(CancellationHandler handler) {
    }

    default boolean isCancelled() {
        return false;
    }
}
