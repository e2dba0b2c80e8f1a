package unnamed;

/**
 * Maps a wrapped I/O error to a result. Implementations name the call transform or apply; each
 * defaults to the other.
 */
public interface Transformer2 {
    default Object transform(WrappedIOException3 error) {
        return apply(error);
    }

    default Object apply(WrappedIOException3 error) {
        return transform(error);
    }
}
