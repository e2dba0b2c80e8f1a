package unnamed;

/**
 * Shared helpers of the image cache keys: hex digits and the buffer that DigestCache writes a
 * SHA-256 digest into (two characters for each of its 32 bytes, guarded by the buffer itself).
 */
public final class ObjectsUtil {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
    public static final char[] DIGEST_CHARS = new char[64];

    private ObjectsUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int combineHash(int seed, Object value) {
        return seed * 31 + (value == null ? 0 : value.hashCode());
    }

    /**
     * Starts a coroutine made without interception: it is resumed through its context's
     * dispatcher, and a failure while starting completes completion as failed.
     */
    public static void startCancellable(Continuation2 continuation, Continuation2 completion) {
        try {
            ResumeHelper.resumeCancellable(ContinuationUtil.intercepted(continuation), kotlin.Unit.INSTANCE);
        } catch (Throwable e) {
            completion.resumeWith(new ResultFailure(e));
        }
    }
}
