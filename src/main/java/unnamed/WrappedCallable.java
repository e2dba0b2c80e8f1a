package unnamed;

import java.util.concurrent.Callable;

/**
 * The step of a pending camera result that turns its value into another: it waits for the
 * result and hands it to the transform.
 */
public final class WrappedCallable implements Callable {
    public final TaskWrapper source;
    public final Function1 transform;

    public WrappedCallable(TaskWrapper source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object call() throws Exception {
        return this.transform.invoke(this.source.get());
    }
}
