package unnamed;

// The source that a suspended ChannelWorker.process call keeps across resumption (DSuspendContinuation.cachedSource); the routine is not in the checkout and nothing creates one, so it has no members.
public final class ChannelSource {
}
