package unnamed;

// A byte channel's free write room, as AvailableForWriteProperty reads it; the channel itself is not in the checkout, so it only holds the count.
public class WritableChannel {
    public volatile int availableForWrite;
}
