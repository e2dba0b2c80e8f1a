/*
 * Abstract base whose only subtype in this file, VariableZoom, is a value holding a maximum zoom
 * and a list of zoom ratios, with equality and hashing built from both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Zoom {
    /**
     * The marker argument is ignored. Subclasses pass null to reach this constructor.
     */
    public Zoom(DefaultConstructorMarker marker) {
    }

    public static final class VariableZoom extends Zoom {
        public final int maxZoom;
        public final List zoomRatios;

        public VariableZoom(int maxZoom, List<Integer> zoomRatios) {
            super((DefaultConstructorMarker) null);
            // getClass() acts as a null check: a null list throws NullPointerException at
            // construction.
            zoomRatios.getClass();
            this.maxZoom = maxZoom;
            this.zoomRatios = zoomRatios;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VariableZoom)) {
                return false;
            }
            VariableZoom variableZoom = (VariableZoom) other;
            // Equal when the maxima match and the ratio lists are equal by List.equals, element by
            // element.
            if (this.maxZoom == variableZoom.maxZoom && Intrinsics.areEqual(this.zoomRatios, variableZoom.zoomRatios)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Uses the usual 31-multiplier combination, e.g. maxZoom 10 with an empty list gives
            // 310 + 1 = 311.
            int result = this.maxZoom * 31;
            List zoomRatios = this.zoomRatios;
            return result + (zoomRatios != null ? zoomRatios.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Zoom.VariableZoom(maxZoom=");
            sb.append(this.maxZoom);
            sb.append(", zoomRatios=");
            sb.append(this.zoomRatios);
            sb.append(')');
            return sb.toString();
        }
    }
}
