package unnamed;

/**
 * Source of PCM audio whose suspending read SuspendLambdaRunner resumes into; plain: nothing in the checkout
 * creates that continuation or implements a source, so only the resumed call is declared.
 */
public interface PcmSource {
    Object read(long position, InterceptedContinuation continuation);
}
