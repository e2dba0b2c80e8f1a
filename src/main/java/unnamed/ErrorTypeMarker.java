package unnamed;

/**
 * The member scope of a type that could not be resolved.
 */
public interface ErrorTypeMarker {
}
