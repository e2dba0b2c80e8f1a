/*
 * Server host on Netty. The constructor fills a ServerConfig through the configure callback and
 * creates boss, worker and io event groups from its thread counts. It then builds one
 * ServerBootstrap per application endpoint, each with a MainInterceptor child handler that gets
 * the io group, a direct executor bridge and a worker-group bridge. It also adds an "After" phase
 * right after the inherited pipeline's CALL phase. shutdown completes shutdownTask if set, raises
 * STOPPING and closes open channels, then shuts the groups down, disposes the application,
 * releases both bridges and waits for the channel closes.
 */
package unnamed;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.util.concurrent.Future;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NettyServer extends ServerHost {
    public final EventGroup bossGroup;
    public final EventGroup workerGroup;
    public final EventGroup ioGroup;
    public final ExecutorBridge frontHandler;
    public final ExecutorBridge backHandler;
    public final ArrayList bootstraps;
    public final NettyServer.ServerConfig config2;
    public ReachabilityNode shutdownTask;
    public ArrayList channels;

    public NettyServer(AppContext appContext, Function1 configure) {
        super(appContext, null, 2, null);
        NettyServer.ServerConfig config = new NettyServer.ServerConfig();
        // The callback runs before any group or bootstrap is built, so the thread counts it sets
        // are the ones used.
        configure.invoke(config);
        this.config2 = config;
        this.bossGroup = EventGroup.Factory.create(this.config2.bossThreads);
        this.workerGroup = EventGroup.Factory.create(this.config2.workerThreads);
        this.ioGroup = EventGroup.Factory.create(this.config2.ioThreads);
        ExecutorBridge front = new ExecutorBridge(DirectExecutor.INSTANCE);
        this.frontHandler = front;
        ExecutorBridge back = new ExecutorBridge(new GroupExecutor(this.workerGroup));
        this.backHandler = back;
        Iterable connectors = (Iterable) ((StartupHost) appContext).endpoints;
        // Sized to the endpoint count when the endpoints form a collection, otherwise to 10.
        ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(connectors, 10));

        for (Endpoint connector : (Iterable<Endpoint>) connectors) {
            ServerBootstrap bootstrap = new ServerBootstrap();
            // The configurer runs first, so the group and channel type set just after it always
            // take precedence.
            this.config2.bootstrapConfigurer.invoke(bootstrap);
            bootstrap.group(this.bossGroup, this.workerGroup);
            // Every bootstrap uses the boss group's channel type. The boss group accepts
            // connections and the worker group serves the accepted channels.
            bootstrap.channel(kotlin.jvm.JvmClassMappingKt.getJavaClass(this.bossGroup.channelType));
            NettyServer.ServerConfig settings = this.config2;
            MainInterceptor extension = new MainInterceptor(this.config, appContext, this.ioGroup, back, front, connector, settings.queueSize, settings.runningLimit, settings.timeout, 0, settings.codecProvider);
            bootstrap.childHandler(extension);
            destination.add(bootstrap);
        }

        this.bootstraps = destination;
        Phase afterPhase = new Phase("After");
        AspectConfig pipeline = this.config;
        // The phase must exist before the interceptor below is registered on it.
        pipeline.insertPhaseAfter(AspectConfig.CALL, afterPhase);
        this.config.intercept(afterPhase, new AfterPhaseHandler(3, null));
    }

    public NettyServer(AppContext appContext, Function1 configure, int mask, DefaultConstructorMarker marker) {
        // Default-argument entry: bit 2 of mask swaps configure for SwitchFunction3.ROOT. For
        // example, mask 2 ignores the passed callback and mask 0 keeps it.
        this(appContext, (mask & 2) != 0 ? SwitchFunction3.ROOT : configure);
    }

    /**
     * quietPeriod and timeout are given in seconds and apply to each group. Any throwable is
     * rethrown unchanged.
     */
    public final void shutdown(long quietPeriod, long timeout) {
        try {
            AppContext application = this.application;
            ExecutorBridge back = this.backHandler;
            ExecutorBridge front = this.frontHandler;
            TimeUnit seconds = TimeUnit.SECONDS;
            ReachabilityNode signal = this.shutdownTask;
            if (signal != null) {
                signal.complete(Unit.INSTANCE);
            }

            ((StartupHost) application).monitor.raise(AppEvents.STOPPING, application);
            Iterable openChannels = this.channels;
            Object closeFutures;
            // Only channels that are still open are closed and tracked. A null channel list
            // becomes an empty list of futures.
            if (openChannels != null) {
                ArrayList list = new ArrayList<>();
                closeFutures = list;

                for (Channel channel : (Iterable<Channel>) openChannels) {
                    ChannelFuture future;
                    if (channel.isOpen()) {
                        future = channel.close();
                    } else {
                        future = null;
                    }

                    if (future != null) {
                        list.add(future);
                    }
                }
            } else {
                closeFutures = null;
            }

            Object pendingCloses = closeFutures == null ? kotlin.collections.CollectionsKt.emptyList() : closeFutures;

            front.state = 2;
            front.task = null;
            back.state = 2;
            back.task = null;

            try {
                // The boss group finishes first, so accepting stops before the others. The worker
                // and io groups then shut down together and are both awaited before the
                // application is disposed.
                this.bossGroup.delegate.shutdownGracefully(quietPeriod, timeout, seconds).await();
                Future<?> workers = this.workerGroup.delegate.shutdownGracefully(quietPeriod, timeout, seconds);
                Future<?> io = this.ioGroup.delegate.shutdownGracefully(quietPeriod, timeout, seconds);
                workers.await();
                io.await();
                ((StartupHost) application).dispose();
            } finally {
                // This block runs even if a shutdown or dispose throws, so both bridges are
                // released and every close future is synced. sync rethrows a failed close.
                front.release();
                back.release();

                for (ChannelFuture future : (Iterable<ChannelFuture>) pendingCloses) {
                    future.sync();
                }

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public String toString() {
        return "Netty(" + this.application + ')';
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ServerConfig extends ServerHost.Settings2 {
        public final int queueSize;
        public final int runningLimit;
        public final ServerConfigurator bootstrapConfigurer;
        public final int timeout;
        public final HttpServerCodecConstructorReference codecProvider;

        public ServerConfig() {
            // These values reach every MainInterceptor and stay fixed, since the fields are final
            // and set only here.
            queueSize = 16;
            runningLimit = 10;
            bootstrapConfigurer = ServerConfigurator.INSTANCE;
            timeout = 10;
            codecProvider = HttpServerCodecConstructorReference.INSTANCE;
        }
    }
}
