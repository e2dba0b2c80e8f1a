package unnamed;

// The channel that a ChannelWorker routine writes to, as ResumingContinuation keeps it across a suspension; plain: the routine is not in the checkout and nothing reads the saved target.
public interface ChannelTarget {
}
