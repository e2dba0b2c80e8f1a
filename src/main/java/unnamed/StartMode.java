package unnamed;

/**
 * How AbstractCoroutine.start runs a coroutine's block, by ordinal: dispatched and cancellable,
 * lazily (not at all until started), dispatched without a cancellation check, or at once in the
 * caller's thread.
 */
public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
