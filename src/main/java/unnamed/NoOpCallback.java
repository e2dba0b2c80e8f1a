package unnamed;

/**
 * Declares no members, so it has only what Callback itself provides.
 */
public final class NoOpCallback implements Callback {
}
