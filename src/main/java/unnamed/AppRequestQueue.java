package unnamed;

/**
 * Release state of a pooled object (a RequestProvider): ReusablePool sets it when the object goes
 * back into the pool and clears it when the object is handed out again.
 */
public final class AppRequestQueue {
    public volatile boolean released;
}
