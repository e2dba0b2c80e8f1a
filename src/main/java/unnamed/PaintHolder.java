package unnamed;

import android.graphics.Paint;

/**
 * The paint that a polyline's segments are drawn with (PolylineOverlay hands it to its
 * LineDrawer). A null paint means each segment takes its own colour from the drawer's list.
 */
public class PaintHolder {
    public final Paint paint;

    public PaintHolder(Paint paint) {
        this.paint = paint;
    }
}
