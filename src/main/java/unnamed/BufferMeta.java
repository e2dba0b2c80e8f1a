package unnamed;

// The capacity of a byte channel's buffer state (BufferResult); nothing in the checkout reads or writes through it, so it only holds its size.
public final class BufferMeta {
    public final int capacity;

    public BufferMeta(int capacity) {
        this.capacity = capacity;
    }
}
