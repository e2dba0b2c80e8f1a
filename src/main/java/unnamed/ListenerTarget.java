package unnamed;

/**
 * A listener that can be registered in a listener set, held either directly or through a
 * WeakListener.
 */
public interface ListenerTarget {
}
