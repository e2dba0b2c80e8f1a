/*
 * Chooses the main dispatcher once, during class initialization, from the
 * kotlinx.coroutines.main.delay system property. Unless that property parses as true,
 * DefaultEventLoop.INSTANCE is used; when it is true, ChoreographerHelper.dispatcher is used.
 */
package unnamed;

public abstract class MainDispatcherLoader {
    public static final TimedEventSink mainDispatcher;

    static {
        int i = CpuConstants.PROCESSOR_COUNT;
        String str = null;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        TimedEventSink timedEventSink;
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            timedEventSink = DefaultEventLoop.INSTANCE;
        } else {
            EmptyContext2 emptyContext2 = DispatcherHolder.DEFAULT;
            AbstractTimeAdjuster mainEventDispatcher = ChoreographerHelper.dispatcher;
            timedEventSink = mainEventDispatcher;
            MainDispatcherBase immediate = mainEventDispatcher.immediate;
        }
        mainDispatcher = timedEventSink;
    }
}
