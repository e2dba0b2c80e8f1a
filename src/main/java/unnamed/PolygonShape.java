package unnamed;

import java.util.List;

/**
 * A polygon with rounded corners: its outline as corner and edge features (PathSegments, in order
 * around the shape) and its center.
 */
public final class PolygonShape {
    public final List features;
    public final float centerX;
    public final float centerY;

    public PolygonShape(List features, float centerX, float centerY) {
        this.features = features;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    /** The shape makers' receiver (as the star makers take it); it holds nothing. */
    public static final class Factory {
    }
}
