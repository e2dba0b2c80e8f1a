/*
 * Keeps a list of map overlays plus an optional base tile overlay and draws them in two passes.
 * draw first refreshes the tile caches of the base and of every TileOverlay2 in the list with one
 * projection. It then draws the base and each overlay in list order onto the canvas. Elements live
 * in a CopyOnWriteArrayList, so draw's loops iterate a snapshot, and changes made while drawing
 * show up only on the next call. add and set refuse null overlays.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.AbstractList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;

public class OverlayList extends AbstractList<OverlayBase> implements OverlayContainer {
    public final CopyOnWriteArrayList<OverlayBase> overlays;
    public TileOverlay2 baseOverlay;

    public OverlayList(TileOverlay2 baseOverlay) {
        super();
        this.baseOverlay = baseOverlay;
        this.overlays = new CopyOnWriteArrayList<OverlayBase>();
    }

    public final void draw(Canvas c, MapView mapView) {
        final Projection projection = mapView.getProjection();

        // Draw the tiles of the base overlay.
        if (this.baseOverlay != null) {
            this.baseOverlay.refreshTileCache(projection);
        }

        // Draw the tiles of the list's tile overlays.
        for (final OverlayBase overlay : this.overlays) {
            if (overlay != null && overlay instanceof TileOverlay2) {
                ((TileOverlay2) overlay).refreshTileCache(projection);
            }
        }

        // Draw the shapes of the base overlay.
        if (this.baseOverlay != null) {
            this.baseOverlay.drawOverlay(c, mapView);
        }

        // Draw the shapes of the list overlays.
        for (final OverlayBase overlay : this.overlays) {
            if (overlay != null) {
                overlay.drawOverlay(c, mapView);
            }
        }
    }

    @Override
    public final void add(int index, OverlayBase overlay) {
        if (overlay == null) {
            // The exception is created but never thrown, so a null overlay is dropped with no
            // error; set returns null in the same case.
            new Exception();
            return;
        }
        this.overlays.add(index, overlay);
    }

    @Override
    public final OverlayBase get(int index) {
        return this.overlays.get(index);
    }

    @Override
    public final OverlayBase remove(int index) {
        return this.overlays.remove(index);
    }

    @Override
    public final OverlayBase set(int index, OverlayBase overlay) {
        if (overlay == null) {
            new Exception();
            return null;
        }

        return this.overlays.set(index, overlay);
    }

    @Override
    public final int size() {
        return this.overlays.size();
    }
}
