package unnamed;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.http.HttpServerExpectContinueHandler;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.handler.timeout.WriteTimeoutHandler;

/**
 * Sets up each new connection of one endpoint of the Netty server: the HTTP/1 codec, the
 * "100 Continue" answer, the read timeout (when above 0) and the write timeout, in seconds, and
 * last the handler that runs each call through the server's pipeline on the call group. The
 * executors, the endpoint and the queue limits are kept as the server gives them; no handler
 * here reads them.
 */
public final class MainInterceptor extends ChannelInitializer<SocketChannel> {
    public final AspectConfig pipeline;
    public final AppContext environment;
    public final EventGroup callGroup;
    public final ExecutorBridge engineContext;
    public final ExecutorBridge userContext;
    public final Endpoint connector;
    public final int queueSize;
    public final int runningLimit;
    public final int responseWriteTimeout;
    public final int requestReadTimeout;
    public final HttpServerCodecConstructorReference codecProvider;

    public MainInterceptor(AspectConfig pipeline, AppContext environment, EventGroup callGroup, ExecutorBridge engineContext, ExecutorBridge userContext, Endpoint connector, int queueSize, int runningLimit, int responseWriteTimeout, int requestReadTimeout, HttpServerCodecConstructorReference codecProvider) {
        this.pipeline = pipeline;
        this.environment = environment;
        this.callGroup = callGroup;
        this.engineContext = engineContext;
        this.userContext = userContext;
        this.connector = connector;
        this.queueSize = queueSize;
        this.runningLimit = runningLimit;
        this.responseWriteTimeout = responseWriteTimeout;
        this.requestReadTimeout = requestReadTimeout;
        this.codecProvider = codecProvider;
    }

    @Override
    protected void initChannel(SocketChannel channel) {
        ChannelPipeline channelPipeline = channel.pipeline();
        if (this.requestReadTimeout > 0) {
            channelPipeline.addLast("readTimeout", new ReadTimeoutHandler(this.requestReadTimeout));
        }
        channelPipeline.addLast("codec", (HttpServerCodec) this.codecProvider.getValue2());
        channelPipeline.addLast("continue", new HttpServerExpectContinueHandler());
        channelPipeline.addLast("timeout", new WriteTimeoutHandler(this.responseWriteTimeout));
        StartupHost host = (StartupHost) this.environment;
        channelPipeline.addLast(this.callGroup, "http1", new CallInboundHandler(host.registry, this.pipeline, host.logger));
    }
}
