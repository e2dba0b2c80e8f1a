/*
 * Immutable holder of nine style values with value-based equals and hashCode, so two instances
 * built from equal values compare and hash alike.
 */
package unnamed;

import java.util.List;

public final class StyleParams {
    public final IntPair fillBrush;
    public final float radiusX;
    public final float radiusY;
    public final IntPair shadowBrush;
    public final IntPair strokeBrush;
    public final List stops;
    public final int cap;
    public final float thickness;
    public final int alpha;

    /**
     * References are stored as given and the list is not copied, so later changes to the passed
     * list show up in equals and hashCode.
     */
    public StyleParams(float radiusX, float radiusY, IntPair fillBrush, List stops, IntPair strokeBrush, IntPair shadowBrush, int cap, float thickness, int alpha) {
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
        // All nine fields take part. Floats are compared with Float.compare and objects through areEqual.
        if (Float.compare(this.radiusX, other.radiusX) == 0 && Float.compare(this.radiusY, other.radiusY) == 0 && kotlin.jvm.internal.Intrinsics.areEqual(this.fillBrush, other.fillBrush) && kotlin.jvm.internal.Intrinsics.areEqual(this.stops, other.stops) && kotlin.jvm.internal.Intrinsics.areEqual(this.strokeBrush, other.strokeBrush) && kotlin.jvm.internal.Intrinsics.areEqual(this.shadowBrush, other.shadowBrush) && this.cap == other.cap && kotlin.jvm.internal.Intrinsics.areEqual(Float.valueOf(this.thickness), Float.valueOf(other.thickness))) {
            return this.alpha == other.alpha;
        }
        return false;
    }

    /**
     * Folds the fields in declaration order with multiplier 31 (radiusX, radiusY, fillBrush,
     * stops, strokeBrush, shadowBrush, cap, thickness, alpha). Floats use floatToIntBits, matching
     * Float.compare in equals, so 0.0f and -0.0f differ and NaN equals NaN in both. The object
     * fields must be non-null here, while equals accepts nulls.
     */
    public final int hashCode() {
        int floatToIntBits = Float.floatToIntBits(this.radiusX) * 31;
        return ((Float.floatToIntBits(this.thickness) + (((((this.shadowBrush.hashCode() + ((this.strokeBrush.hashCode() + ((this.stops.hashCode() + ((this.fillBrush.hashCode() + ((Float.floatToIntBits(this.radiusY) + floatToIntBits) * 31)) * 31)) * 31)) * 31)) * 31) + this.cap) * 31))) * 31) + this.alpha;
    }
}
