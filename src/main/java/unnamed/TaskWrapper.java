package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A pending camera result: the future that will hold it, the session's event sink, and the
 * executor on which work chained to it runs (CameraTask queues the photo's follow-ups there).
 */
public class TaskWrapper {
    public static final Companion Companion = new Companion();
    public final Future future;
    public final EventSink dispatcher;
    public final Executor executor;

    public TaskWrapper(Future future, EventSink dispatcher, Executor executor) {
        this.future = future;
        this.dispatcher = dispatcher;
        this.executor = executor;
    }

    /** Records the call on the event sink, then waits for the future's value. */
    public final Object get() throws ExecutionException, InterruptedException {
        this.dispatcher.record();
        return this.future.get();
    }

    public static final class Companion {
    }
}
