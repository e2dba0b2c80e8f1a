package unnamed;

/**
 * A run of size items that match between two lists: the old list's items from oldStart and the new
 * list's items from newStart, in order.
 */
public final class DiffChunk {
    public final int oldStart;
    public final int newStart;
    public final int size;

    public DiffChunk(int oldStart, int newStart, int size) {
        this.oldStart = oldStart;
        this.newStart = newStart;
        this.size = size;
    }
}
