package unnamed;

/**
 * One feature (corner or edge) of a shape's outline, with where it lies along the outline as a
 * fraction from 0 to 1; the shape matcher pairs the features of two shapes by these.
 */
public final class ProgressFeature {
    public final float progress;
    public final PathSegments segments;

    public ProgressFeature(float progress, PathSegments segments) {
        this.progress = progress;
        this.segments = segments;
    }
}
