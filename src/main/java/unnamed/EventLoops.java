package unnamed;

public abstract class EventLoops {

    public static final ThreadLocal<EventLoop> currentLoop;

    static {
        new AngleBracketWrapper("ThreadLocalEventLoop");
        currentLoop = new ThreadLocal<EventLoop>();
    }

    // Returns this thread's event loop, creating one bound to the current thread on first use.
    public static EventLoop currentEventLoop() {
        EventLoop loop = currentLoop.get();

        if (loop == null) {
            loop = new ThreadEventLoop(Thread.currentThread());
            currentLoop.set(loop);
        }

        return loop;
    }

}
