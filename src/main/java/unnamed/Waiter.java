package unnamed;

/**
 * A thread waiting for an Owner's value, linked to the next one waiting.
 */
public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
