/*
 * Keeps the state of a suspended NettyClient.connect call: its fields hold locals across
 * suspension points, label holds the resume point, and invokeSuspend re-enters connect with this
 * object.
 */
package unnamed;

import io.netty.channel.ChannelFuture;

public final class ContinuationState2 extends InterceptedContinuation {
    public ConnectRequest request;
    public ClientSession session;
    public ChannelOptions options;
    public ChannelSetup setup;
    public NettyClient spilledClient;
    public Object spilledValue;
    public ChannelFuture closeFuture;
    public ChannelFuture writeFuture;
    public int spilledIndex;
    public Object result;
    public int label;
    public NettyClient client;
    public EventLoopProvider eventLoopProvider;
    public BootstrapFactory bootstrapFactory;
    public ChannelFuture connectFuture;
    public final NettyClient owner;

    public ContinuationState2(NettyClient owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the resumed result and re-enters the suspended call
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so connect continues from the stored label
        // instead of starting again.
        this.label |= Integer.MIN_VALUE;
        // The nulls stand in for the arguments because connect reads them from this state.
        return this.owner.connect(null, null, null, this);
    }
}
