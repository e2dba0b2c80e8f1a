package unnamed;

/**
 * This interface only combines WorkerCallbacks and ByteStreamCodec and declares no members of its
 * own.
 */
public interface CombinedListener extends WorkerCallbacks, ByteStreamCodec {
}
