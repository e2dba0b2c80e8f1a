package unnamed;

// The event loop that EventLoops makes for a thread that has none; nothing in the checkout runs events through it, so it only holds its thread.
public final class ThreadEventLoop extends EventLoop {
    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        this.thread = thread;
    }
}
