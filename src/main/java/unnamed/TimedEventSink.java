/*
 * A contract for scheduling commands after a delay and dispatching ordinals to callbacks.
 */
package unnamed;

public interface TimedEventSink {

    Cancelable schedule(long delayMillis, Runnable command,
                        CoroutineContext context);

    void dispatch(long ordinal, EventCallback onUpdated);
}
