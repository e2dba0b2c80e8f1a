package unnamed;

/**
 * Closes a resource; a null resource is skipped. Whatever close throws reaches the caller.
 */
public final class ResourceCloser {
    public static void close(AutoCloseable closeable) throws Exception {
        if (closeable != null) {
            closeable.close();
        }
    }
}
