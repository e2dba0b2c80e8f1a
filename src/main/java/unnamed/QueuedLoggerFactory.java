/*
 * An SLF4J logger factory that creates one SubstituteLogger per name. Every logger shares the same
 * event queue. Its synchronized getLogger guards the HashMap, so concurrent requests for one name
 * get the same instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;
import org.slf4j.helpers.SubstituteLogger;

public class QueuedLoggerFactory implements ILoggerFactory {
    /**
     * The value is copied into each logger when it is created. Changing it later affects only
     * loggers created afterwards.
     */
    public boolean async = false;
    public final LinkedBlockingQueue eventQueue;
    public final HashMap<String, SubstituteLogger> loggers;

    public QueuedLoggerFactory() {
        HashMap<String, SubstituteLogger> hashMap = new HashMap<>();
        this.loggers = hashMap;
        this.eventQueue = new LinkedBlockingQueue();
    }

    @Override // org.slf4j.ILoggerFactory
    public final synchronized org.slf4j.Logger getLogger(String str) {
        SubstituteLogger delegatingLogger;
        delegatingLogger = this.loggers.get(str);
        if (delegatingLogger == null) {
            // Each new logger is bound to the shared queue, so events from all names build up in
            // one place in the order they were logged.
            delegatingLogger = new SubstituteLogger(str, this.eventQueue, this.async);
            this.loggers.put(str, delegatingLogger);
        }
        return delegatingLogger;
    }
}
