/*
 * Handles tap gestures on an osmdroid map by walking its overlays from last to first. A double tap
 * visits every overlay, then projects the tap position and zooms in one level around it. A
 * confirmed single tap offers the event to each overlay's onLongPress and stops at the first that
 * returns true. onDoubleTapEvent only walks the overlays and never consumes the event. All three
 * read overlayManager.overlays, a CopyOnWriteArrayList, so each walk sees a snapshot that later
 * changes to the list do not affect.
 */
package unnamed;

import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;

public final class MapTapListener implements GestureDetector.OnDoubleTapListener {
    public final MapView mapView;

    public MapTapListener(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        MapView mapView = this.mapView;
        Point point = mapView.V;
        OverlayList overlayManager = (OverlayList) mapView.getOverlayManager();
        overlayManager.getClass();
        // Retry if the overlay list shrinks while the iterator is being created.
        while (true) {
            ListIterator iterator;
            try {
                CopyOnWriteArrayList overlays = overlayManager.overlays;
                iterator = overlays.listIterator(overlays.size());
            } catch (IndexOutOfBoundsException e) {
                continue;
            }
            // The iterator starts at size() and the loop runs while hasPrevious() is true, so the
            // last overlay in the list is visited first. Here each overlay is only null-checked
            // through getClass.
            ReverseIterator reverseIterator = new ReverseIterator(iterator);
            while (((ListIterator) reverseIterator.iterator).hasPrevious()) {
                ((OverlayBase) reverseIterator.next()).getClass();
            }
            Projection mapProjectionT = mapView.getProjection();
            // rotateAndScalePoint writes its result into point, whose x and y then become the zoom
            // centre.
            mapProjectionT.rotateAndScalePoint((int) motionEvent.getX(), (int) motionEvent.getY(), point);
            MapAnimationController mapAnimationController = (MapAnimationController) mapView.getController();
            int i = point.x;
            int i2 = point.y;
            // Zooms to the current level plus 1.0 (12.5 becomes 13.5) around the tapped point, and
            // returns zoomTo's result.
            return mapAnimationController.zoomTo(i, i2, mapAnimationController.mapView.getZoomLevelDouble() + 1.0);
        }
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        OverlayList overlayManager = (OverlayList) this.mapView.getOverlayManager();
        overlayManager.getClass();
        while (true) {
            ListIterator iterator;
            try {
                CopyOnWriteArrayList overlays = overlayManager.overlays;
                iterator = overlays.listIterator(overlays.size());
            } catch (IndexOutOfBoundsException e) {
                continue;
            }
            ReverseIterator reverseIterator = new ReverseIterator(iterator);
            while (((ListIterator) reverseIterator.iterator).hasPrevious()) {
                ((OverlayBase) reverseIterator.next()).getClass();
            }
            return false;
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        MapView mapView = this.mapView;
        OverlayList overlayManager = (OverlayList) mapView.getOverlayManager();
        overlayManager.getClass();
        while (true) {
            ListIterator iterator;
            try {
                CopyOnWriteArrayList overlays = overlayManager.overlays;
                iterator = overlays.listIterator(overlays.size());
            } catch (IndexOutOfBoundsException e) {
                continue;
            }
            ReverseIterator reverseIterator = new ReverseIterator(iterator);
            while (((ListIterator) reverseIterator.iterator).hasPrevious()) {
                // Returns true as soon as an overlay handles the event, so overlays earlier in the
                // list never see the tap.
                if (((OverlayBase) reverseIterator.next()).onLongPress(motionEvent, mapView)) {
                    return true;
                }
            }
            return false;
        }
    }
}
