package unnamed;

// A band data handler's queue run as ActionRunnable3 kind 2 reads it (the handler whose manager runs
// the queued commands); nothing creates that kind, so this only holds the handler it is given.
public final class BandQueueRunnable {
    public final BandDataHandler owner;

    public BandQueueRunnable(BandDataHandler owner) {
        this.owner = owner;
    }
}
