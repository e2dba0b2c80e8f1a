/*
 * Declares a type joining two parent interfaces that supplies a Configurable projection.
 */
package unnamed;

public interface ProjectionProvider extends CallableMember2, ProjectionMarker {
    Configurable getProjection();
}
