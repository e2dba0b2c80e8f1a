package unnamed;

/**
 * Owner of the suspend functions whose state machines (SuspendContinuation, SuspendCallImpl, ResumeState, ...)
 * resume into it; plain: nothing in the checkout creates those continuations or implements an owner, so
 * only the resumed calls are declared.
 */
public interface SuspendFunction {
    Object write(Object source, int offset, int length, InterceptedContinuation continuation);

    Object read(Object target, InterceptedContinuation continuation);

    Object execute(Object argument, InterceptedContinuation continuation);

    Object processBytes(Object buffer, int offset, int length, InterceptedContinuation continuation);

    Object readBytes(Object buffer, int offset, int length, InterceptedContinuation continuation);

    Object perform(Object first, int second, Object third, Object fourth, long fifth, InterceptedContinuation continuation);

    Object process(int first, Object second, Object third, InterceptedContinuation continuation);

    /**
     * A callback that a suspended call keeps across its suspension (SuspendingCoroutine); nothing calls it.
     */
    interface Callback {
    }
}
