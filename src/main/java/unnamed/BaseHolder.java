package unnamed;

/**
 * Common base of the small value and marker holders; it declares nothing itself.
 */
public abstract class BaseHolder {
}
