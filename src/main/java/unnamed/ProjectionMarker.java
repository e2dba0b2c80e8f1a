package unnamed;

/**
 * Marks a type constructor that stands for a captured type projection. A marker only: it has no
 * members.
 */
public interface ProjectionMarker {
}
