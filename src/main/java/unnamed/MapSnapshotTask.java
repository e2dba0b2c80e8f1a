/*
 * Renders a map view's tiles and overlays off-screen into a bitmap once the tile load counts meet
 * a layer mask, then shows the bitmap in an ImageView and releases a latch. Each run call records
 * a pending request; renderLoop runs passes while requests keep coming, and a pending/rendering
 * pair guarded by the task's lock stops two loops from running at once. The first ready pass draws
 * the bitmap and sets cancelled, so at most one bitmap is produced per task. The state field moves
 * from 1 at construction to 2 on run, 4 while drawing and 5 when done.
 */
package unnamed;

import org.osmdroid.tileprovider.TileStates;
import org.osmdroid.util.RectL;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.mc.amazfit1.R;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;

public class MapSnapshotTask implements Runnable {
    public final TileOverlay2 renderer;
    public final RectL scratch;
    public final Projection mapState;
    public final List overlays;
    public final RenderCallback callback;
    public Bitmap mapBitmap;
    public final int layerFlags;
    /**
     * Set by run and cleared by the loop, so calls that arrive during a pass cause exactly one
     * more pass rather than one each.
     */
    public boolean pending;
    public boolean rendering;
    public boolean cancelled;
    public int state;

    public MapSnapshotTask(RenderCallback callback, int flags, DrawableCacheBase drawableCache, List<OverlayBase> overlays, Projection projection) {
        this.scratch = new RectL();
        this.state = 1;
        this.callback = callback;
        this.layerFlags = flags;
        this.overlays = overlays;
        this.mapState = projection;
        // The Mercator viewport is taken once here and reused for every pass.
        projection.getMercatorViewPort(this.scratch);
        this.renderer = new TileOverlay2(drawableCache, null);
        boolean wrapX = this.mapState.isHorizontalWrapEnabled();
        var tileDrawer = this.renderer.drawer;
        tileDrawer.setHorizontalWrapEnabled(wrapX);
        tileDrawer.setVerticalWrapEnabled(this.mapState.isVerticalWrapEnabled());
        // A handler holding this task is added to the cache's handler list.
        ReminderHandler reminderHandler = new ReminderHandler(this);
        drawableCache.handlers.add(reminderHandler);
    }

    public MapSnapshotTask(RenderCallback callback, int flags, MapView mapView) {
        this(callback, flags, mapView.getTileProvider(), mapView.getOverlays(), mapView.getProjection());
    }

    public final void renderLoop() {
        boolean needsOverlayPass;
        synchronized (this) {
            // Quit if already finished, if nothing was requested, or if another thread is inside
            // the loop; that thread will see the new pending flag.
            if (this.cancelled || !this.pending || this.rendering) {
                return;
            }
            this.pending = false;
            this.rendering = true;
        }

        TileStates stats = this.renderer.stats;
        do {
            TileOverlay2 tileRenderer = this.renderer;
            Projection stateSnapshot = this.mapState;
            double zoomStep = stateSnapshot.getZoomLevel();
            RectL scratchBounds = this.scratch;
            tileRenderer.mapView = stateSnapshot;
            TileOverlay2.TileDrawer tileDrawer = tileRenderer.drawer;
            // This pass has no canvas; the counts in stats are read right after it.
            tileDrawer.canvas = null;
            tileDrawer.drawTiles(zoomStep, scratchBounds);
            int layerMask = this.layerFlags;
            // Ready only if no tile kind left out of layerMask is still counted
            boolean hasMissingLayers = layerMask == 0 || layerMask == 15;
            // For example, mask 3 waits until the scaled and not-found counts are both zero.
            if (!hasMissingLayers) {
                // Bits 1, 2, 4 and 8 accept up-to-date, expired, scaled and not-found tiles; with
                // mask 5 and two expired tiles, the first check passes but the expired check sets
                // the flag to false.
                if ((layerMask & 1) == 0 && stats.getUpToDate() != 0) {
                    hasMissingLayers = false;
                } else {
                    hasMissingLayers = true;
                }

                if (hasMissingLayers && (layerMask & 2) == 0 && stats.getExpired() != 0) {
                    hasMissingLayers = false;
                }

                if (hasMissingLayers && (layerMask & 4) == 0 && stats.getScaled() != 0) {
                    hasMissingLayers = false;
                }

                if (hasMissingLayers && (layerMask & 8) == 0 && stats.getNotFound() != 0) {
                    hasMissingLayers = false;
                }
            }

            if (hasMissingLayers) {
                // tryBeginRender is checked last, so the cancelled flag is set only when the state
                // also allows drawing; a false result here ends the loop without another pass.
                if (this.state != 5 && this.state != 4 && this.tryBeginRender()) {
                    this.state = 4;
                    Projection renderProjection = this.mapState;
                    // The bitmap matches the projection's screen size.
                    this.mapBitmap = Bitmap.createBitmap(renderProjection.getScreenRect().width(), renderProjection.getScreenRect().height(), Bitmap.Config.ARGB_8888);
                    Canvas targetCanvas = new Canvas(this.mapBitmap);
                    // The canvas gets the projection's transform before tiles and overlays are
                    // drawn, so both use the same coordinates.
                    renderProjection.save(targetCanvas, true, false);
                    TileOverlay2 sharedRenderer = this.renderer;
                    Projection renderSnapshot = this.mapState;
                    double zoomScale = renderSnapshot.getZoomLevel();
                    RectL targetBounds = this.scratch;
                    sharedRenderer.mapView = renderSnapshot;
                    TileOverlay2.TileDrawer drawer = sharedRenderer.drawer;
                    drawer.canvas = targetCanvas;
                    // Same tile drawing as the check pass, now onto the bitmap canvas.
                    drawer.drawTiles(zoomScale, targetBounds);
                    List overlayList = this.overlays;
                    if (overlayList != null) {
                        // Overlays draw in list order on top of the tiles; null entries are
                        // skipped.
                        for (OverlayBase overlayBase : (List<OverlayBase>) overlayList) {
                            if (overlayBase != null) {
                                overlayBase.draw(targetCanvas, renderProjection);
                            }
                        }
                    }

                    float rotation = renderProjection.getOrientation();
                    // restore is called only for a non-zero rotation and must stay paired with
                    // what save did to this canvas.
                    if (rotation != 0.0F) {
                        targetCanvas.restore();
                    }

                    // State 5 is set before the callback runs, so a later pass cannot draw again.
                    this.state = 5;
                    RenderCallback callbackTarget = this.callback;
                    if (callbackTarget != null) {
                        WorkoutTrackable callbackHandler = (WorkoutTrackable) callbackTarget;
                        View view = (View) callbackHandler.rootView;
                        Bitmap renderedBitmap = this.mapBitmap;
                        if (renderedBitmap != null) {
                            ImageView mapView = (ImageView) view.findViewById(R.id.imageViewMap);
                            // On screens wider than 1080 pixels the image is held to 1080 pixels
                            // wide and 160 dp high, then laid out again.
                            if (Resources.getSystem().getDisplayMetrics().widthPixels > 1080) {
                                mapView.getLayoutParams().height = AppUtils2.dpToPx((Activity) callbackHandler.activity, 160.0F);
                                mapView.getLayoutParams().width = 1080;
                                mapView.requestLayout();
                            }

                            mapView.setImageBitmap(renderedBitmap);
                            mapView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            mapView.invalidate();
                        } else {
                            // With no bitmap the GPS block is hidden; 8 is View.GONE.
                            view.findViewById(R.id.relativeGPS).setVisibility(8);
                        }

                        ((CountDownLatch[]) callbackHandler.latches)[0].countDown();
                    }
                } else {
                    return;
                }
            }

            // When the tiles are not ready, the loop repeats only if run was called during the
            // pass; otherwise it waits for the next run call.
            needsOverlayPass = hasPendingPass();
        } while (needsOverlayPass);

    }

    /**
     * Clears pending and returns true while requests remain; when none remain it clears rendering
     * so the next run starts a new loop. When cancelled it returns false and leaves rendering as
     * it is.
     */
    public final boolean hasPendingPass() {
        synchronized (this) {
            if (!this.cancelled) {
                if (!this.pending) {
                   this.rendering = false;
                   return false;
                }

                this.pending = false;
                return true;
            }

            return false;
        }
    }

    // Returns true only on the first call
    public final synchronized boolean tryBeginRender() {
        // Synchronized, so two threads cannot both get true; setting cancelled also stops any
        // later loop at its first check.
        boolean canRender = !this.cancelled;
        this.cancelled = true;
        return canRender;
    }

    @Override
    public final void run() {
        // State is set outside the lock and before pending is raised.
        this.state = 2;
        boolean alreadyRendering;
        synchronized (this) {
            this.pending = true;
            alreadyRendering = this.rendering;
        }

        // If a loop is already running, it picks up the pending flag in hasPendingPass instead of
        // a second loop starting here.
        if (!alreadyRendering) {
            this.renderLoop();
        }
    }
}
