/*
 * Translates GestureDetector callbacks on a MapView into map movement and overlay dispatch. Every
 * callback first walks the map view's overlay list from its end through a MultiModeIterator, and
 * the long-press walk is the only one that invokes an overlay method beyond getClass(). Fling
 * state is shared with the map view through its z flag: onFling sets it when it starts the
 * scroller, and onDown aborts the scroller and clears it, so a new touch stops a running fling.
 * onFling can also decline a fling, clearing the o0 or A flag it finds set.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ListIterator;

import org.osmdroid.views.MapView;

/** Handles all the gesture events by forwarding them to the child overlays. */
public final class MapGestureListener implements GestureDetector.OnGestureListener {
    /**
     * Map view whose scroller, overlay manager and flags every callback reads and updates; it is
     * set once in the constructor.
     */
    public final MapView mapView;

    /** Constructs a gesture listener for use in a {@link GestureDetector} */
    public MapGestureListener(final MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public boolean onDown(final MotionEvent pEvent) {
        // just in case there are any remaining flings
        if (this.mapView.z) {
            if (this.mapView.getScroller() != null) {
                this.mapView.getScroller().abortAnimation();
            }
            this.mapView.z = false;
        }

        // The overlay manager is cast to OverlayList to reach its overlays list directly; a
        // manager of another type throws ClassCastException here.
        final var overlayManager = (OverlayList) this.mapView.getOverlayManager();
        // The getClass() result is discarded; the call only throws NullPointerException when the
        // manager is null.
        overlayManager.getClass();
        while (true) {
            ListIterator iterator;
            try {
                // Positioning the list iterator at size() places it after the last overlay, so the
                // walk starts from the end of the list; if this throws IndexOutOfBoundsException,
                // the attempt is repeated from the top of the outer loop.
                iterator = overlayManager.overlays.listIterator(overlayManager.overlays.size());
            } catch (IndexOutOfBoundsException ignored) {
                continue;
            }
            var transformedIterator = new MultiModeIterator(iterator);
            // The loop condition asks the wrapped ListIterator for hasPrevious while elements are
            // fetched through the wrapper's next(); with an empty overlay list the body never
            // runs.
            while (((ListIterator) transformedIterator.iterator).hasPrevious()) {
                ((OverlayBase) transformedIterator.next()).getClass();
            }
            break;
        }

        // F is started only when present; returning true reports the down event as handled.
        if (this.mapView.F != null)
            this.mapView.F.start();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent pEvent1, MotionEvent pEvent2, final float pVelocityX, final float pVelocityY) {
        // A fling is refused, returning false, when n0 is off or o0 is set; o0 is cleared on the
        // way out, so a set o0 blocks only one fling.
        if (!this.mapView.n0 || this.mapView.o0) {
            this.mapView.o0 = false;
            return false;
        } else {
            final var overlayManager = (OverlayList) this.mapView.getOverlayManager();
            overlayManager.getClass();
            do {
                ListIterator iterator;
                try {
                    iterator = overlayManager.overlays.listIterator(overlayManager.overlays.size());
                } catch (IndexOutOfBoundsException ignored) {
                    continue;
                }
                var transformedIterator = new MultiModeIterator(iterator);
                while (((ListIterator) transformedIterator.iterator).hasPrevious()) {
                    ((OverlayBase) transformedIterator.next()).getClass();
                }
                break;
            } while (true);

            // A set A flag likewise cancels exactly one fling after the overlay walk, clearing
            // itself and returning false.
            if (this.mapView.A) {
                this.mapView.A = false;
                return false;
            } else {
                // z is set before flinging so that the next onDown knows to abort the scroller.
                this.mapView.z = true;
                // Velocities are truncated to int and negated, so a finger velocity of 1200.7
                // becomes a scroller velocity of -1200, matching onScroll where distances also run
                // opposite to finger motion; min and max bounds span the full int range, so the
                // fling is not clamped.
                if (this.mapView.getScroller() != null)
                    this.mapView.getScroller().fling((int) this.mapView.getMapScrollX(), (int) this.mapView.getMapScrollY(), -((int) pVelocityX), -((int) pVelocityY), -2147483648, 2147483647, -2147483648, 2147483647);
                return true;
            }
        }
    }

    @Override
    public void onLongPress(final MotionEvent pEvent) {
        // Overlays are consulted unless G exists and its mode is 2.
        if (this.mapView.G == null || this.mapView.G.mode != 2) {
            final var overlayManager = (OverlayList)this.mapView.getOverlayManager();
            overlayManager.getClass();
            do {
                ListIterator iterator;
                try {
                    iterator = overlayManager.overlays.listIterator(overlayManager.overlays.size());
                } catch (IndexOutOfBoundsException ignored) {
                    continue;
                }
                var transformedIterator = new MultiModeIterator(iterator);
                // Each overlay is offered the long press through onSingleTapConfirmed; the empty
                // loop stops at the first overlay that returns true, so overlays later in the walk
                // never see the event.
                while (((ListIterator) transformedIterator.iterator).hasPrevious() && !((OverlayBase) transformedIterator.next()).onSingleTapConfirmed(pEvent, this.mapView)) {
                }
                break;
            } while (true);
        }
    }

    @Override
    public boolean onScroll(MotionEvent pEvent1, MotionEvent pEvent2, final float pDistanceX, final float pDistanceY) {
        final var overlayManager = (OverlayList) this.mapView.getOverlayManager();
        overlayManager.getClass();
        do {
            ListIterator iterator;
            try {
                iterator = overlayManager.overlays.listIterator(overlayManager.overlays.size());
            } catch (IndexOutOfBoundsException ignored) {
                continue;
            }
            var transformedIterator = new MultiModeIterator(iterator);
            while (((ListIterator) transformedIterator.iterator).hasPrevious()) {
                ((OverlayBase) transformedIterator.next()).getClass();
            }
            break;
        } while (true);

        // Float distances are truncated by the int cast, so a distance of 3.7 scrolls by 3 and
        // -0.9 by 0; the map view performs the actual scroll.
        this.mapView.scrollBy((int)pDistanceX, (int)pDistanceY);
        return true;
    }

    @Override
    public void onShowPress(MotionEvent pEvent) {
        // Performs only the overlay walk; nothing else reacts to a show-press.
        final var overlayManager = (OverlayList) this.mapView.getOverlayManager();
        overlayManager.getClass();
        do {
            ListIterator iterator;
            try {
                iterator = overlayManager.overlays.listIterator(overlayManager.overlays.size());
            } catch (IndexOutOfBoundsException ignored) {
                continue;
            }
            var transformedIterator = new MultiModeIterator(iterator);
            while (((ListIterator) transformedIterator.iterator).hasPrevious()) {
                ((OverlayBase) transformedIterator.next()).getClass();
            }
            break;
        } while (true);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent pEvent) {
        final var overlayManager = (OverlayList) this.mapView.getOverlayManager();
        overlayManager.getClass();
        do {
            ListIterator iterator;
            try {
                iterator = overlayManager.overlays.listIterator(overlayManager.overlays.size());
            } catch (IndexOutOfBoundsException ignored) {
                continue;
            }
            var transformedIterator = new MultiModeIterator(iterator);
            while (((ListIterator) transformedIterator.iterator).hasPrevious()) {
                ((OverlayBase) transformedIterator.next()).getClass();
            }
            break;
        } while (true);

        // Returning false leaves the tap-up event unconsumed.
        return false;
    }
}
