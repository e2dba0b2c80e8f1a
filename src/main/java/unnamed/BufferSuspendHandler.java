package unnamed;

/**
 * Owner of the suspend function that SuspendContinuation12 resumes into; plain: nothing in the checkout creates
 * that continuation or implements an owner, so only the resumed call is declared.
 */
public interface BufferSuspendHandler {
    Object process(Object first, Object second, InterceptedContinuation continuation);
}
