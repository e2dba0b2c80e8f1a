/*
 * Pairs a Netty EventLoopGroup with the Kotlin class of the server channel meant to run on it, so
 * both travel as one value. Factory.create builds the NIO pairing. Every override forwards its
 * arguments unchanged to delegate and returns the delegate's own result or future, so the wrapper
 * keeps no state beyond its two final fields and adds no locking or lifecycle. Shutting down,
 * awaiting or scheduling through the wrapper acts directly on the wrapped group's loops.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelPromise;
import io.netty.channel.EventLoop;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.ScheduledFuture;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * A Netty event loop group of the server, together with the server channel class that runs on
 * it. Every call is passed to the group it wraps.
 */
public final class EventGroup implements EventLoopGroup {
    /**
     * Read by every override; it owns the threads, so shutting this wrapper down ends the wrapped
     * group itself.
     */
    public final EventLoopGroup delegate;
    /**
     * A Kotlin KClass, not a java.lang.Class; from the Factory it is NioServerSocketChannel, which
     * matches the NIO loops, since Netty's NIO loops register only NIO channels.
     */
    public final KClass channelType;

    /**
     * Takes both values as given; nothing checks that the channel class fits the group's
     * transport.
     */
    public EventGroup(EventLoopGroup delegate, KClass channelType) {
        this.delegate = delegate;
        this.channelType = channelType;
    }

    /**
     * Holds only the static create; the private constructor keeps it from being instantiated.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * A NIO group of the given number of threads (the transport Android offers), with NIO
         * server socket channels.
         */
        public static EventGroup create(int parallelism) {
            // Reflection.getOrCreateKotlinClass turns the Java class into the KClass the field
            // expects. With parallelism 4, the group runs four loops and next() hands them out in
            // turn.
            return new EventGroup(new NioEventLoopGroup(parallelism), Reflection.getOrCreateKotlinClass(NioServerSocketChannel.class));
        }
    }

    @Override
    public EventLoop next() {
        // Picks one loop of the delegate; with several threads, the delegate's chooser decides
        // which.
        return this.delegate.next();
    }

    @Override
    public ChannelFuture register(Channel channel) {
        // The returned future completes once the channel is bound to one of the delegate's loops.
        return this.delegate.register(channel);
    }

    @Override
    public ChannelFuture register(ChannelPromise promise) {
        return this.delegate.register(promise);
    }

    @Override
    @Deprecated
    public ChannelFuture register(Channel channel, ChannelPromise promise) {
        // Deprecated in Netty's interface and still forwarded, so older callers keep working.
        return this.delegate.register(channel, promise);
    }

    @Override
    public boolean isShuttingDown() {
        return this.delegate.isShuttingDown();
    }

    @Override
    public Future<?> shutdownGracefully() {
        // Uses the delegate's default quiet period and timeout.
        return this.delegate.shutdownGracefully();
    }

    @Override
    public Future<?> shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit) {
        // Tasks submitted during the quiet period restart the wait; timeout caps the whole
        // shutdown.
        return this.delegate.shutdownGracefully(quietPeriod, timeout, unit);
    }

    @Override
    public Future<?> terminationFuture() {
        // Completes only when every loop of the delegate has terminated.
        return this.delegate.terminationFuture();
    }

    @Override
    @Deprecated
    public void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    @Deprecated
    public List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public Iterator<EventExecutor> iterator() {
        // Iterates the delegate's executors, one per loop.
        return this.delegate.iterator();
    }

    @Override
    public Future<?> submit(Runnable task) {
        return this.delegate.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return this.delegate.submit(task, result);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return this.delegate.submit(task);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // The delay runs on one of the delegate's loops, not on the caller's thread.
        return this.delegate.schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return this.delegate.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Fixed rate counts the period from each start, unlike scheduleWithFixedDelay below, which
        // counts from each end.
        return this.delegate.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return this.delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Blocks the caller; calling it from one of the group's own loops would wait on itself.
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public <T> List<java.util.concurrent.Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<java.util.concurrent.Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        // Returns the first task to succeed; the others are cancelled by the delegate.
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(command);
    }
}
