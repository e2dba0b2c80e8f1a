package unnamed;

// The image loader's set of experimental switches, as its builder config holds it; plain: its one user (ProcessorConfig) builds it with a 0 and reads nothing back, so it only keeps that value.
public final class MessageQueue {
    public final int flags;

    public MessageQueue(int flags) {
        this.flags = flags;
    }
}
