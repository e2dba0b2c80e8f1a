package unnamed;

/**
 * The source element an annotation was read from, as the annotation loaders pass it on.
 */
public interface DisplayOptions {
}
