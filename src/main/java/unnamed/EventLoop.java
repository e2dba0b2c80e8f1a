package unnamed;

// A coroutine event loop as EventLoops keeps one per thread (ThreadSchedulerBase builds on it); nothing in the checkout runs events through one, so it declares nothing of its own.
public abstract class EventLoop {
}
