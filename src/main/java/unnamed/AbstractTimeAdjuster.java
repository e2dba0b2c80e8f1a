/*
 * Abstract dispatcher base that schedules nothing itself: schedule hands the time, block and
 * context to the loader's main dispatcher and returns that dispatcher's Cancelable.
 */
package unnamed;

public abstract class AbstractTimeAdjuster extends MainDispatcherBase
        implements TimedEventSink {
    public AbstractTimeAdjuster(kotlin.jvm.internal.DefaultConstructorMarker options) {
    }

    @Override
    public Cancelable schedule(long timeMillis, Runnable block, CoroutineContext context) {
        return MainDispatcherLoader.mainDispatcher.schedule(timeMillis, block, context);
    }
}
