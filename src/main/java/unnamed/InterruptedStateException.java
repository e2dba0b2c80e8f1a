package unnamed;

/**
 * A checked exception for a suspended transfer that was interrupted while waiting; the resuming
 * continuations declare it.
 */
public final class InterruptedStateException extends Exception {
}
