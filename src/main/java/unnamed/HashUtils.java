package unnamed;

/**
 * Reports an exception that a coroutine could not pass on: to the exception handler of its
 * context (under UiHelper.exceptionHandlerKey), else to the current thread's uncaught-exception
 * handler.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static void handleException(Throwable exception, CoroutineContext context) {
        try {
            ContextElement2 element = context.get(UiHelper.exceptionHandlerKey);
            if (element instanceof ExceptionHandler) {
                ((ExceptionHandler) element).handle(exception, context);
                return;
            }
        } catch (Throwable handlerFailure) {
            if (handlerFailure != exception) {
                RuntimeException failure = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
                failure.addSuppressed(exception);
                exception = failure;
            }
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
