/*
 * Value object pairing a focus point with a preview Resolution, with equality and hashing over
 * both fields.
 */
package unnamed;

import android.graphics.PointF;

public final class FocalRequest {
    public final PointF point;
    public final Resolution previewResolution;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FocalRequest) {
            FocalRequest focalRequest = (FocalRequest) obj;
            if (this.point.equals(focalRequest.point) && this.previewResolution.equals(focalRequest.previewResolution)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines as 31 × point hash + resolution hash, consistent with equals, which uses the
        // same two fields.
        return this.previewResolution.hashCode() + (this.point.hashCode() * 31);
    }

    public final String toString() {
        return "FocalRequest(point=" + this.point + ", previewResolution=" + this.previewResolution + ")";
    }

    public FocalRequest(PointF focusPoint, Resolution resolution) {
        // getClass() throws NullPointerException on a null argument, so neither field can be null
        // and equals and hashCode need no null checks.
        focusPoint.getClass();
        resolution.getClass();
        this.point = focusPoint;
        this.previewResolution = resolution;
    }
}
