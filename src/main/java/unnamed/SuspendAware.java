package unnamed;

/**
 * A result that is produced later: await suspends the calling coroutine until the value is there,
 * and returns it (or COROUTINE_SUSPENDED while it is not).
 */
public interface SuspendAware {
    Object await(FileCopyContinuation continuation);
}
