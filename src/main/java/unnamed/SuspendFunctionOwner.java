package unnamed;

/**
 * Owner of the suspend function that SuspendingCoroutine resumes into; plain: nothing in the checkout creates
 * that continuation or implements an owner, so only the resumed call is declared.
 */
public interface SuspendFunctionOwner {
    Object execute(int first, Object second, InterceptedContinuation continuation);
}
