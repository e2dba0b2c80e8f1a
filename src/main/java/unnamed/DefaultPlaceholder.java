package unnamed;

/**
 * The empty placeholder, shared as Placeholder.EMPTY.
 */
public final class DefaultPlaceholder extends Placeholder {
}
