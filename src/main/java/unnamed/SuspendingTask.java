package unnamed;

/**
 * Owner of the suspend function that SuspendContinuation6 resumes into; plain: nothing in the checkout creates
 * that continuation or implements an owner, so only the resumed call is declared.
 */
public interface SuspendingTask {
    Object run(InterceptedContinuation continuation);
}
