/*
 * Base for map overlays with empty hooks. drawOverlay forwards the map view's projection to draw,
 * and both tap handlers return false so the event is not consumed. idGenerator is a shared counter
 * open to all subclasses.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.concurrent.atomic.AtomicInteger;

import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;

public abstract class OverlayBase {
    public static final AtomicInteger idGenerator = new AtomicInteger();

    static {
        new Rect();
    }

    @Deprecated
    public OverlayBase(Context context) {
        // The context is not used; this delegates to the no-argument constructor.
        this();
    }

    public void draw(Canvas canvas, Projection mapProjection) {
    }

    public void drawOverlay(Canvas canvas, MapView mapView) {
        draw(canvas, mapView.getProjection());
    }

    public void clear() {
    }

    public boolean onSingleTapConfirmed(MotionEvent motionEvent, MapView mapView) {
        return false;
    }

    public boolean onLongPress(MotionEvent motionEvent, MapView mapView) {
        return false;
    }

    public OverlayBase() {
        MapView.getTileSystem().getClass();
        new GeoBounds(85.05112877980658, 180.0, -85.05112877980658, -180.0);
    }
}
