package unnamed;

/**
 * The coroutine that launch starts: a failure that no parent takes goes to the exception handler
 * of its context.
 */
public class StandaloneCoroutine extends AbstractCoroutine {
    public StandaloneCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /**
     * Starts block as a new coroutine of scope, with context added to the scope's context, and
     * gives its job. A lazy start leaves it new until the job is started.
     */
    public static FutureOwner launch(ContextProvider scope, CoroutineContext context, StartMode start, FoldOperation block) {
        CoroutineContext newContext = context != null ? scope.getCoroutineContext().plus(context) : scope.getCoroutineContext();
        StandaloneCoroutine coroutine = new StandaloneCoroutine(newContext, start != StartMode.LAZY);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /** launch with defaults: bit 1 of defaults drops context; the start is always the default one. */
    public static FutureOwner launch(ContextProvider scope, CoroutineContext context, FoldOperation block, int defaults) {
        return launch(scope, (defaults & 1) != 0 ? null : context, StartMode.DEFAULT, block);
    }

    @Override
    public final boolean handleJobException(Throwable exception) {
        HashUtils.handleException(exception, context);
        return true;
    }
}
