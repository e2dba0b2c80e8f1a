package unnamed;

/**
 * Told when a value source has nothing to deliver. Implementers that do not care keep the default.
 */
public interface ValueListener {
    default void onEmpty() {
    }
}
