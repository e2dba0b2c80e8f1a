package unnamed;

/**
 * Owner of the suspend function that SuspendingCallback resumes into; plain: nothing in the checkout creates
 * that continuation or implements an owner, so only the resumed call is declared.
 */
public interface SuspendingOperation {
    Object execute(Object first, Object second, InterceptedContinuation continuation);
}
