package unnamed;

/**
 * This interface combines WorkerCallbacks and ByteStreamCodec; its one member of its own is the
 * resumption point below.
 */
public interface CombinedListener extends WorkerCallbacks, ByteStreamCodec {

    /**
     * Resumption point of a suspending channel routine (SuspendStateMachine3 re-enters it). The
     * routine is not in the checkout and nothing starts it, so a resumption completes at once.
     */
    static Object onReadyToCallback(Object first, Object second, Object third, Object fourth, long count, InterceptedContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
