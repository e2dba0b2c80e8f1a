package unnamed;

// What WorkerCallbacks.readChunk hands each chunk to; nothing in the checkout implements the
// reader or calls it, so it carries no members.
public interface ChunkReader {
}
