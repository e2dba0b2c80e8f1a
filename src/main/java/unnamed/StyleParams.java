package unnamed;

import java.util.List;

/**
 * Immutable set of drawing parameters, compared field by field.
 */
public final class StyleParams {
    public final x82 fillBrush;
    public final float radiusX;
    public final float radiusY;
    public final x82 shadowBrush;
    public final x82 strokeBrush;
    public final List stops;
    public final int cap;
    public final float thickness;
    public final int alpha;

    public StyleParams(float radiusX, float radiusY, x82 fillBrush, List stops, x82 strokeBrush, x82 shadowBrush, int cap, float thickness, int alpha) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.fillBrush = fillBrush;
        this.stops = stops;
        this.strokeBrush = strokeBrush;
        this.shadowBrush = shadowBrush;
        this.cap = cap;
        this.thickness = thickness;
        this.alpha = alpha;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StyleParams)) {
            return false;
        }
        StyleParams other = (StyleParams) o;
        // All nine fields take part. Floats go through floatEquals and objects through areEqual.
        if (ObjectsUtils.floatEquals(this.radiusX, other.radiusX) && ObjectsUtils.floatEquals(this.radiusY, other.radiusY) && ObjectsUtils.areEqual(this.fillBrush, other.fillBrush) && ObjectsUtils.areEqual(this.stops, other.stops) && ObjectsUtils.areEqual(this.strokeBrush, other.strokeBrush) && ObjectsUtils.areEqual(this.shadowBrush, other.shadowBrush) && this.cap == other.cap && ObjectsUtils.floatEquals(Float.valueOf(this.thickness), Float.valueOf(other.thickness))) {
            return this.alpha == other.alpha;
        }
        return false;
    }

    public final int hashCode() {
        int floatToIntBits = Float.floatToIntBits(this.radiusX) * 31;
        // Calls hashCode on fillBrush, stops, strokeBrush and shadowBrush directly, so a null in
        // any of them throws here.
        return ((Float.floatToIntBits(this.thickness) + (((((this.shadowBrush.hashCode() + ((this.strokeBrush.hashCode() + ((this.stops.hashCode() + ((this.fillBrush.hashCode() + ((Float.floatToIntBits(this.radiusY) + floatToIntBits) * 31)) * 31)) * 31)) * 31)) * 31) + this.cap) * 31))) * 31) + this.alpha;
    }
}
