package unnamed;

/**
 * Key of an element in a coroutine context; elements of the same key replace each other.
 */
public interface ContextKey {
}
