/*
 * Holds settings for a processor. The constructor fixes limit at 4 and creates the lock map, the
 * message queue and a ConfigStrings buffer, while every other field starts as null.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.List;

public final class ProcessorConfig {
    public final int limit;
    public final ArrayMap lock;
    public final MessageQueue queue;
    public final ConfigStrings buffer;
    public List pending;
    public Scheduler scheduler;
    public MemorySizeCalculator2 timer;
    public BitmapPool2 connector;
    public Transport transport;
    public ExecutorWrapper sender;
    public ExecutorWrapper receiver;
    public ExecutorWrapper recorder;
    public ChannelState channelState;
    public PoolAccess sessionStore;
    public Listener listener;

    public ProcessorConfig() {
        this.lock = new ArrayMap();
        this.queue = new MessageQueue(0);
        this.limit = 4;
        this.buffer = new ConfigStrings(5);
    }

    public static final class Builder {
    }
}
