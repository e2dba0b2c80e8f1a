/*
 * Moves and zooms an osmdroid MapView by running a ValueAnimator from 0 to 1 whose ticks go to a
 * MapAnimationListener, which interpolates zoom, rotation and center and pushes them into the
 * view. The listener is registered for both start/end events and per-frame updates, and it holds
 * every start and end value, so the animator itself only supplies the fraction. The animator field
 * refers to the animation in flight; the listener nulls it and resets the view's B and J when an
 * animation ends or is cancelled. zoomToLevel calls getAndSet(true) on B and refuses to start when
 * it was already true.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.util.Iterator;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.views.MapView;

/**
 * Drives map moves through a ValueAnimator. Calls made before the map is laid out are stored in
 * pendingActions instead of run.
 */
public class MapControllerAdapter implements MapEventListener, MapOverlay2 {

    public final MapView mapView;
    public final ActionQueue pendingActions;
    /**
     * Null when idle; replaced by each animation started in animateTo or zoomToLevel and cleared
     * by MapAnimationListener on end or cancel.
     */
    public ValueAnimator animator;

    public MapControllerAdapter(MapView mapView) {
        this.mapView = mapView;
        this.pendingActions = new ActionQueue(this);
        // Registration in mapView.a0 happens only when the map is not laid out at construction time.
        if (!mapView.isLayoutOccurred() && !mapView.isLayoutOccurred()) {
            mapView.a0.add(this);
        }
    }

    public final void animateTo(
            IGeoPoint target, Double targetZoom, Long duration, Float targetOrientation, Boolean shortestPath) {
        MapView mapView = this.mapView;
        // Until the map is laid out the arguments are kept as a QueuedAction and nothing animates
        // yet.
        if (!mapView.isLayoutOccurred()) {
            ActionQueue actionQueue = this.pendingActions;
            actionQueue.actions.add(new QueuedAction(
                    actionQueue,
                    ActionType.AnimateToGeoPoint,
                    null,
                    target,
                    targetZoom,
                    duration,
                    targetOrientation,
                    shortestPath));
            return;
        }
        // Start zoom, center and orientation are read now, so the animation runs from wherever the
        // map is at this call, not from any earlier target.
        GeoPoint startCenter = new GeoPoint(mapView.getProjection().getCurrentCenter());
        MapAnimationListener mapAnimationListener = new MapAnimationListener(
                this,
                Double.valueOf(mapView.getZoomLevelDouble()),
                targetZoom,
                startCenter,
                target,
                Float.valueOf(mapView.getMapOrientation()),
                targetOrientation,
                shortestPath);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.addListener(mapAnimationListener);
        ofFloat.addUpdateListener(mapAnimationListener);
        // A null duration falls back to defaultAnimationDuration from the shared configuration.
        if (duration == null) {
            ofFloat.setDuration(((DefaultMapConfiguration) ConfigProvider2.getInstance()).defaultAnimationDuration);
        } else {
            ofFloat.setDuration(duration.longValue());
        }
        // If an earlier animation is still referenced, the new listener's cancel handler runs with
        // it, resetting B, J and the animator field before the new animator is stored and started.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            mapAnimationListener.onAnimationCancel(valueAnimator);
        }
        this.animator = ofFloat;
        ofFloat.start();
    }

    /**
     * Before layout the point is queued as a SetCenterPoint action; after layout it is applied at
     * once, without animation.
     */
    public final void setCenter(IGeoPoint point) {
        MapView mapView = this.mapView;
        if (!mapView.isLayoutOccurred()) {
            ActionQueue actionQueue = this.pendingActions;
            actionQueue.actions.add(new QueuedAction(actionQueue, ActionType.SetCenterPoint, null, point));
            return;
        }
        mapView.setExpectedCenter(point);
    }

    /**
     * Clamps the requested level d into the view's min and max zoom, then animates from the
     * current level to it, passing i and i2 to mapView.c first; returns true only when an
     * animation starts. Example: min 2, max 18, current 10, d 25 is clamped to 18 and zooms in.
     */
    public final boolean zoomToLevel(int i, int i2, double d) {
        MapView mapView = this.mapView;
        if (d > mapView.getMaxZoomLevel()) {
            d = mapView.getMaxZoomLevel();
        }
        if (d < mapView.getMinZoomLevel()) {
            d = mapView.getMinZoomLevel();
        }
        double zoomLevelDouble = mapView.getZoomLevelDouble();
        // Refused when the clamped level equals the current one (current 18, request 20 clamps to
        // 18) or points past a limit already reached; getAndSet on B is reached only when that
        // check passes, and a true result also refuses.
        if (!((d < zoomLevelDouble && mapView.getZoomLevelDouble() > mapView.getMinZoomLevel())
                || (d > zoomLevelDouble && mapView.getZoomLevelDouble() < mapView.getMaxZoomLevel()))
                || mapView.B.getAndSet(true)) {
            return false;
        }
        Iterator it = mapView.h0.iterator();
        // The animated zoom runs only when mapView.h0 is empty.
        if (!it.hasNext()) {
            mapView.c(i, i2);
            mapView.i0 = mapView.getZoomLevelDouble();
            double zoomLevelDouble2 = d - zoomLevelDouble;
            Math.pow(2.0d, zoomLevelDouble2);
            // Only the zoom values are set, so each frame changes the zoom and leaves center and
            // orientation alone.
            MapAnimationListener mapAnimationListener =
                    new MapAnimationListener(this, zoomLevelDouble, d, null, null, null, null, null);
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            ofFloat.addListener(mapAnimationListener);
            ofFloat.addUpdateListener(mapAnimationListener);
            ofFloat.setDuration(((DefaultMapConfiguration) ConfigProvider2.getInstance()).zoomAnimationDuration);
            this.animator = ofFloat;
            ofFloat.start();
            return true;
        }
        if (it.next() == null) {
            new ZoomEvent(mapView, d);
            throw null;
        }
        StringConstantSupplier.throwClassCastException();
        return false;
    }

    /**
     * Holds the start and end values of one animation and applies the interpolated values on each
     * frame; a null end value for zoom, center or orientation means that property is not touched.
     */
    public static class MapAnimationListener
            implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

        public final MapControllerAdapter controller;
        public final Double startZoom;
        public final Double endZoom;
        public final IGeoPoint startCenter;
        public final IGeoPoint endCenter;
        public final Float startOrientation;
        /**
         * Stores the signed rotation to add to startOrientation, not an absolute angle.
         */
        public final Float endOrientation;
        public final GeoPoint tempPoint = new GeoPoint(0.0d, 0.0d);

        public MapAnimationListener(
                MapControllerAdapter controller,
                Double startZoom,
                Double endZoom,
                IGeoPoint startCenter,
                IGeoPoint endCenter,
                Float startOrientation,
                Float targetOrientation,
                Boolean clockwise) {
            this.controller = controller;
            this.startZoom = startZoom;
            this.endZoom = endZoom;
            this.startCenter = startCenter;
            this.endCenter = endCenter;
            // Without a target orientation both orientation fields stay null and rotation is
            // skipped.
            if (targetOrientation == null) {
                this.startOrientation = null;
                this.endOrientation = null;
                return;
            }
            this.startOrientation = startOrientation;
            double start = startOrientation.floatValue();
            // Bring the rotation delta into [0, 360), then pick the turning direction.
            double delta;
            for (delta = targetOrientation.floatValue() - start; delta < 0.0d; delta += 360.0d) {}
            for (; delta >= 360.0d; delta -= 360.0d) {}
            // A true flag keeps the positive delta, false forces delta minus 360, and null picks
            // the shorter turn. Start 350 and target 10 give delta 20, kept; start 10 and target
            // 350 give 340, which becomes -20.
            this.endOrientation = (float) ((clockwise != null ? !clockwise.booleanValue() : !(delta < 180.0d))
                    ? delta - 360.0d
                    : delta);
        }

        /**
         * Cancel and end perform the same reset: set B to false, null J, drop the controller's
         * animator reference and redraw.
         */
        @Override // android.animation.Animator.AnimatorListener
        public final void onAnimationCancel(Animator animator) {
            MapControllerAdapter mapControllerAdapter = this.controller;
            MapView mapView = mapControllerAdapter.mapView;
            mapView.B.set(false);
            mapView.J = null;
            mapControllerAdapter.animator = null;
            mapView.invalidate();
        }

        /**
         * Same reset as onAnimationCancel, so a finished and a cancelled animation leave identical
         * state.
         */
        @Override // android.animation.Animator.AnimatorListener
        public final void onAnimationEnd(Animator animator) {
            MapControllerAdapter mapControllerAdapter = this.controller;
            MapView mapView = mapControllerAdapter.mapView;
            mapView.B.set(false);
            mapView.J = null;
            mapControllerAdapter.animator = null;
            mapView.invalidate();
        }

        @Override // android.animation.Animator.AnimatorListener
        public final void onAnimationRepeat(Animator animator) {}

        /**
         * Sets B to true when the animator starts, the same value zoomToLevel's getAndSet looks
         * for.
         */
        @Override // android.animation.Animator.AnimatorListener
        public final void onAnimationStart(Animator animator) {
            this.controller.mapView.B.set(true);
        }

        @Override // android.animation.ValueAnimator.AnimatorUpdateListener
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
            MapControllerAdapter mapControllerAdapter = this.controller;
            Double d = this.endZoom;
            if (d != null) {
                Double d2 = this.startZoom;
                // Zoom is linear in the fraction: from 10 to 14 at fraction 0.25 gives 11.
                double doubleValue = ((d.doubleValue() - d2.doubleValue()) * floatValue) + d2.doubleValue();
                mapControllerAdapter.mapView.d(doubleValue);
            }
            Float f = this.endOrientation;
            if (f != null) {
                // Because endOrientation is a delta, start 350 with delta 20 at fraction 0.5 gives
                // 360.
                float floatValue2 = this.startOrientation.floatValue() + (f.floatValue() * floatValue);
                mapControllerAdapter.mapView.setMapOrientation(floatValue2);
            }
            IGeoPoint geoPointLike = this.endCenter;
            if (geoPointLike != null) {
                MercatorProjection tileSystem = MapView.getTileSystem();
                GeoPoint start = (GeoPoint) this.startCenter;
                double startLongitude = tileSystem.wrapLongitude(start.longitude);
                GeoPoint end = (GeoPoint) geoPointLike;
                // Longitude moves linearly over the difference of the two wrapped longitudes and
                // is wrapped again; start 10 and end 30 at fraction 0.5 give 20.
                double longitudeSpan = tileSystem.wrapLongitude(end.longitude) - startLongitude;
                double fraction = floatValue;
                double longitude = tileSystem.wrapLongitude(longitudeSpan * fraction + startLongitude);
                // Both latitudes are clamped to ±85.05112877980658 before interpolation, and the
                // result is clamped again to the same range.
                double clip = MercatorProjection.clamp(start.latitude, -85.05112877980658d, 85.05112877980658d);
                double latitude = MercatorProjection.clamp(
                        ColorMath.interpolate(
                                MercatorProjection.clamp(end.latitude, -85.05112877980658d, 85.05112877980658d),
                                clip,
                                fraction,
                                clip),
                        -85.05112877980658d,
                        85.05112877980658d);
                // The same tempPoint instance is overwritten and passed to setExpectedCenter on
                // every frame.
                GeoPoint geoPoint = this.tempPoint;
                geoPoint.latitude = latitude;
                geoPoint.longitude = longitude;
                mapControllerAdapter.mapView.setExpectedCenter(geoPoint);
            }
            // Redraws on every frame, even when no property was changed.
            mapControllerAdapter.mapView.invalidate();
        }
    }
}
