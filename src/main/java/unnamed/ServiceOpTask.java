package unnamed;

// What BackgroundTask kind 0 (the call handler's restart) reads the service's receiver from;
// nothing in the checkout creates that kind or this class, so it only holds the receiver.
public final class ServiceOpTask {
    public final ServiceActionReceiver receiver;
    // The context that TaskRunnable6 kinds 27, 28 and default (none created either) show their
    // toast in.
    public final ContextHolder holder;

    public ServiceOpTask(ServiceActionReceiver receiver) {
        this.receiver = receiver;
        this.holder = null;
    }

    public ServiceOpTask(ServiceActionReceiver receiver, ContextHolder holder) {
        this.receiver = receiver;
        this.holder = holder;
    }
}
