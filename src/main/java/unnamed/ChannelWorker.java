package unnamed;

// The byte channel whose suspending routines SuspendContinuation2/5, OwnerContinuation2, DSuspendContinuation and ResumingContinuation re-enter; those routines are not in the checkout and nothing creates a channel, so a resumption completes at once.
public final class ChannelWorker {

    /** Resumption point of the channel's read/write routine for count bytes. */
    public static Object process(ChannelWorker worker, long count, InterceptedContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Resumption point of the channel's copy routine for a range of the given array. */
    public static Object execute(ChannelWorker worker, Object array, int offset, int length, InterceptedContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
