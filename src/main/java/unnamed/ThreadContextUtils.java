package unnamed;

/**
 * Installs the thread-local values of a context's accessor elements before a coroutine runs on a
 * thread and puts the old ones back after it.
 */
public abstract class ThreadContextUtils {
    // Returned when the context has no accessor elements, so nothing was installed.
    public static final AngleBracketWrapper NO_STATE = new AngleBracketWrapper("NO_THREAD_ELEMENTS");

    /**
     * The number of accessor elements of context, or the element itself when it is the only one.
     */
    public static Object threadContextElements(CoroutineContext context) {
        return context.fold(Integer.valueOf(0), OperatorFunction.ACCUMULATE_OR_PASS);
    }

    /**
     * Installs the values and gives what restoreThreadContext needs to undo it. countOrElement is
     * what threadContextElements gave for this context, or null to count here.
     */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        if (countOrElement == null) {
            countOrElement = threadContextElements(context);
        }
        if (countOrElement instanceof Integer) {
            int count = (Integer) countOrElement;
            if (count == 0) {
                return NO_STATE;
            }
            return context.fold(new ContextSnapshot(context, count), OperatorFunction.COLLECT_RESULTS);
        }
        return ((AttributeAccessor) countOrElement).getAttribute(context);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        if (oldState == NO_STATE) {
            return;
        }
        if (oldState instanceof ContextSnapshot) {
            ((ContextSnapshot) oldState).restore(context);
            return;
        }
        AttributeAccessor element = (AttributeAccessor) context.fold(null, OperatorFunction.FIRST_NON_NULL);
        element.setAttribute(context, oldState);
    }
}
