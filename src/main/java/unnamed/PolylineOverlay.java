/*
 * Draws a polyline of geographic points, held in a PolylineModel, on an osmdroid map and reports
 * taps on it through an info bubble. The constructor fixes one of two render modes for the
 * overlay's lifetime. In one, the line fills an Android Path, and that path's area also decides
 * hit tests. In the other, segments are stroked through a LineDrawer with one or several paints,
 * and taps are matched against segments within a pixel tolerance. Extra TrackRenderer drawers
 * receive the projected segment points on every draw. setPoints replaces the model's points and
 * moves lastTapPoint; detach releases the model, drawers and bubble, after which the overlay
 * cannot be drawn or given points again.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;

/**
 * Overlay that draws a list of linked points ("polyline") onto a {@link MapView}.
 */
public class PolylineOverlay extends BaseOverlay {
    /**
     * Geographic point where the bubble was last anchored; setPoints also moves it to the line's
     * reference point, changing the existing object in place.
     */
    public GeoPoint lastTapPoint;

    /**
     * Extra PolylineModels that are filled after the main line in Path mode, using the even-odd
     * fill type; the stroke mode does not read them.
     */
    public final ArrayList subPolylines = new ArrayList<>();
    public final Paint paint = new Paint();
    /**
     * PaintHolders used one after another for the stroke when singlePaintMode is false.
     */
    public final ArrayList paints = new ArrayList<>();
    /**
     * TrackRenderers that each receive every projected segment point on each draw and then draw
     * themselves after the line.
     */
    public final ArrayList drawers = new ArrayList<>();

    public float density;
    /**
     * True, the default, strokes once with paint; false strokes once per entry of paints.
     */
    public boolean singlePaintMode;

    /**
     * Reusable Mercator-space reference points of the line's box, and below them their screen
     * positions, filled in draw to decide whether the line can be visible.
     */
    public final PointD boxLow;
    public final PointD boxHigh;
    public final PointD screenLow;
    public final PointD screenHigh;

    /**
     * Multiplier on the stroke width for the tap tolerance, fixed at 1.
     */
    public final float trackRadius;
    public final boolean closedPath;

    public final Path path;
    public final LineDrawer canvasSink;
    public PolylineModel polyline;

    /**
     * @param usePath if true, the line is built into a {@link Path}; otherwise it is drawn
     * through a {@link LineDrawer}.
     */
    public PolylineOverlay(MapView mapView, boolean usePath, boolean closedPath) {
        density = 1.0F;
        singlePaintMode = true;
        boxLow = new PointD();
        boxHigh = new PointD();
        screenLow = new PointD();
        screenHigh = new PointD();
        new Point();
        new Point();
        new PointD();
        new PointD();
        trackRadius = 1.0F;
        this.closedPath = closedPath;
        // With a map, the overlay shares the repository's default bubble, creating it once if
        // absent, and takes the screen density for the tap tolerance. Without a map the density
        // stays 1 and no bubble is set.
        if (mapView != null) {
            MapViewRepository repository = mapView.getRepository();
            BubbleInfoWindow bubble = repository.defaultBubble;
            if (bubble == null) {
                bubble = new BubbleInfoWindow(BubbleLayouts.bonuspack_bubble, repository.mapView);
                repository.defaultBubble = bubble;
            }
            MapOverlay current = this.overlay;
            if (current != null && current.position == this) {
                current.position = null;
            }
            this.overlay = bubble;
            density = mapView.getContext().getResources().getDisplayMetrics().density;
        }
        PolylineModel previous = this.polyline;
        ArrayList points;
        if (previous == null) {
            points = null;
        } else {
            points = previous.points;
        }
        // The render mode is fixed here: path and canvasSink are final and exactly one of them is
        // non-null.
        if (usePath) {
            this.path = new Path();
            this.canvasSink = null;
            this.polyline = new PolylineModel(this.path, closedPath);
        } else {
            this.path = null;
            this.canvasSink = new LineDrawer(256);
            this.polyline = new PolylineModel(this.canvasSink, closedPath);
            // The LineDrawer starts with the overlay's own paint; draw replaces it on each stroke
            // pass.
            this.canvasSink.paintHolder = new PaintHolder(this.paint);
        }
        if (points != null) {
            setPoints(points);
        }
        this.paint.setColor(Color.BLACK);
        this.paint.setStrokeWidth(10.0f);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
    }

    public PolylineOverlay(MapView mapView) {
        this(mapView, false);
    }

    public PolylineOverlay(MapView mapView, boolean usePath) {
        this(mapView, usePath, false);
    }

    public PolylineOverlay() {
        this(null);
    }

    /**
     * Empties the model, its path and its segment buffer before dropping it, then unhooks the
     * bubble by clearing its view tag, view and data so that it keeps nothing of this overlay's
     * content.
     */
    @Override
    public final void detach() {
        PolylineModel polyline = this.polyline;
        if (polyline != null) {
            polyline.points.clear();
            Path fillPath = polyline.path;
            if (fillPath != null) {
                fillPath.reset();
            }
            polyline.segmentList.size = 0;
            this.polyline = null;
        }
        this.subPolylines.clear();
        this.drawers.clear();
        MapOverlay overlay = this.overlay;
        if (overlay != null) {
            overlay.detach();
            MapOverlay current = this.overlay;
            current.detach();
            View view = current.view;
            if (view != null) {
                view.setTag(null);
            }
            current.view = null;
            current.data = null;
            OverlayCleanup.run();
            this.overlay = null;
        }
    }

    /**
     * Finds the geographic point the tap hits, anchors the bubble there and consumes the event; it
     * returns false, leaving the event to others, when the line is missed.
     */
    @Override
    public final boolean onSingleTap(MotionEvent e, MapView mapView) {
        Projection projection = mapView.getProjection();
        int x = (int) e.getX();
        int y = (int) e.getY();
        GeoPoint p = null;
        GeoPoint touched = projection.fromPixels(x, y, null, false);
        Path path = this.path;
        if (path == null) {
            // Search every visible world copy for a segment within the stroke tolerance of the touch
            double r = paint.getStrokeWidth() * this.density * this.trackRadius;
            PolylineModel temp = this.polyline;
            Projection currentProjection = mapView.getProjection();
            temp.computeBounds();
            Point pixel = currentProjection.toPixels(touched, null);
            Rect screenRect = currentProjection.getScreenRect();
            double zoomScale = currentProjection.zoomScale;
            PointD offset = new PointD();
            PointD center = currentProjection.toPixels(temp.projectedCenter, 1.152921504606847E18 / zoomScale, false, null);
            double screenCenterX = (screenRect.left + screenRect.right) / 2.0;
            double screenCenterY = (screenRect.top + screenRect.bottom) / 2.0;
            double centerX = center.x;
            double centerY = center.y;
            long worldSize = Math.round(zoomScale);
            int stepsDown;
            int stepsUp;
            // When the map wraps vertically, count wrap steps for one world height in each
            // direction and shift by the larger count, with ties going to the negative direction.
            // For example, stepsDown 0 and stepsUp 2 give offset.y = -2 * worldSize.
            if (!temp.verticalWrapEnabled) {
                stepsDown = 0;
                stepsUp = 0;
            } else {
                stepsDown = PolylineModel.countWrapSteps(centerX, centerY, screenCenterX, screenCenterY, 0L, worldSize);
                stepsUp = PolylineModel.countWrapSteps(centerX, centerY, screenCenterX, screenCenterY, 0L, -worldSize);
            }
            offset.y = (stepsDown <= stepsUp ? -stepsUp : stepsDown) * worldSize;
            int stepsRight;
            int stepsLeft;
            if (!temp.horizontalWrapEnabled) {
                stepsRight = 0;
                stepsLeft = 0;
            } else {
                stepsRight = PolylineModel.countWrapSteps(centerX, centerY, screenCenterX, screenCenterY, worldSize, 0L);
                stepsLeft = PolylineModel.countWrapSteps(centerX, centerY, screenCenterX, screenCenterY, -worldSize, 0L);
            }
            // Same choice for the horizontal wrap; the offset then selects which world copy the
            // segments are projected onto.
            offset.x = worldSize * (stepsRight <= stepsLeft ? -stepsLeft : stepsRight);
            temp.computeProjected(currentProjection, offset, closedPath, true, null);
            int width = screenRect.width();
            int height = screenRect.height();
            double startX = pixel.x;
            // Reduce the touch x to its lowest copy that is still at or above 0. With x = 700 and
            // zoomScale 256, startX steps to 444 and then 188, and stops because 188 - 256 is
            // negative.
            while (true) {
                double next = startX - zoomScale;
                if (!(next >= 0.0)) {
                    break;
                }
                startX = next;
            }
            // Same for y, so the loops below test the touch at every copy of it that lies on
            // screen.
            double startY = pixel.y;
            while (true) {
                double next = startY - zoomScale;
                if (!(next >= 0.0)) {
                    break;
                }
                startY = next;
            }
            double rSquared = r * r;
            PointD previous = new PointD();
            PointD current = new PointD();
            PointBuffer segments = temp.segmentList;
            boolean first = true;
            int index = 0;
            search:
            {
                for (int i = 0; i < segments.size; i++) {
                    current.set((PointD) segments.items.get(i));
                    // The first point only seeds previous. Each later point closes a segment from
                    // previous to current, which is tested against every on-screen copy of the
                    // touch, for example x = 188, 444 and 700 on a screen wider than 700.
                    if (!first) {
                        for (double px = startX; px < width; px += zoomScale) {
                            for (double py = startY; py < height; py += zoomScale) {
                                double factor = GeometryUtils.segmentProjectionFactor(px, py, previous.x, previous.y, current.x, current.y);
                                double previousX = previous.x;
                                double previousY = previous.y;
                                double currentX = current.x;
                                double currentY = current.y;
                                // A hit is the squared distance from the touch copy to the point
                                // the factor picks on the segment being below rSquared; comparing
                                // squares avoids a square root.
                                if (rSquared > GeometryUtils.distanceSquared(px, py,
                                        ColorMath.interpolate(currentX, previousX, factor, previousX),
                                        ColorMath.interpolate(currentY, previousY, factor, previousY))) {
                                    long[] projected = temp.projectedPoints;
                                    // index counts the points consumed, so index - 1 and index are
                                    // the segment's ends in the interleaved x,y array of projected
                                    // coordinates. The same factor interpolates between them, and
                                    // the result is converted back to latitude and longitude.
                                    int fromIndex = (index - 1) * 2;
                                    long fromX = projected[fromIndex];
                                    long fromY = projected[fromIndex + 1];
                                    int toIndex = index * 2;
                                    long toX = projected[toIndex];
                                    long toY = projected[toIndex + 1];
                                    p = MapView.getTileSystem()
                                            .getGeoFromMercator((long) ((toX - fromX) * factor + fromX), (long) ((toY - fromY) * factor + fromY),
                                            1.152921504606847E18, null, false, false);
                                    break search;
                                }
                            }
                        }
                    } else {
                        first = false;
                    }
                    previous.x = current.x;
                    previous.y = current.y;
                    index++;
                }
                // Reached only when no segment was within tolerance.
                p = null;
            }
        } else {
            boolean contains;
            // In Path mode a hit is the touch pixel lying inside the region the path covers,
            // clipped to its bounds. The result is the geographic point under the touch, not a
            // point snapped to the line.
            if (path.isEmpty()) {
                contains = false;
            } else {
                final RectF clip = new RectF();
                path.computeBounds(clip, true);
                final Region v2 = new Region();
                v2.setPath(path, new Region((int) clip.left, (int) clip.top, (int) clip.right, (int) clip.bottom));
                contains = v2.contains((int) e.getX(), (int) e.getY());
            }
            if (contains) {
                p = touched;
            }
        }
        // Any hit updates lastTapPoint and opens the bubble at that point when the constructor set
        // one.
        if (p != null) {
            this.lastTapPoint = p;
            MapOverlay overlay = this.overlay;
            if (overlay != null) {
                overlay.attach(this, p, 0, 0);
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces all points and discards cached projections and bounds so that the next draw or tap
     * recomputes them; the model must still exist, so this cannot follow detach.
     */
    public final void setPoints(ArrayList points) {
        PolylineModel model = this.polyline;
        model.points.clear();
        model.projectedPoints = null;
        model.cachedPixels = null;
        model.boundsValid = false;
        model.projectedValid = false;
        model.pointCache.reset();
        for (GeoPoint added : (ArrayList<GeoPoint>) points) {
            model.points.add(added);
            model.boundsValid = false;
            model.projectedValid = false;
        }
        // An empty list leaves lastTapPoint as a new point at 0,0.
        if (this.polyline.points.size() == 0) {
            this.lastTapPoint = new GeoPoint(0d, 0d);
            return;
        }
        GeoPoint point = this.lastTapPoint;
        if (point == null) {
            point = new GeoPoint(0d, 0d);
            this.lastTapPoint = point;
        }
        final PolylineModel temp = this.polyline;
        if (!temp.boundsValid) {
            temp.computeBounds();
        }
        final BoundingBox temp2 = temp.bounds;
        // The reference point takes its latitude halfway between the bounds' north and south and
        // its longitude from east(); for example, north 50 and south 40 give latitude 45.
        point.latitude = (temp2.north + temp2.south) / 2d;
        point.longitude = temp2.east();
    }

    /**
     * Skips drawing when the line's box cannot reach the screen. Otherwise it renders through the
     * Path or the LineDrawer chosen at construction, feeds and draws every drawer, and keeps an
     * open bubble positioned.
     */
    @Override
    public final void draw(final Canvas canvas, final Projection projection) {
        PolylineModel polyline2 = this.polyline;
        if (!polyline2.boundsValid) {
            polyline2.computeBounds();
        }
        BoundingBox boundingBox = polyline2.bounds;
        double d = (boundingBox.north + boundingBox.south) / 2.0d;
        double centerLongitude = boundingBox.east();
        MercatorProjection mercatorProjection = projection.mercator;
        double d3 = projection.zoomScale;
        PointD low = this.boxLow;
        if (low == null) {
            low = new PointD();
        }
        // boxLow is placed at the box's center latitude and east() longitude, and boxHigh at its
        // north latitude and west longitude; both go through floorIndex before being converted to
        // screen pixels.
        low.x = MercatorProjection.floorIndex(mercatorProjection.longitudeToX(centerLongitude, true) * 1.152921504606847E18, 1.152921504606847E18, true);
        low.y = MercatorProjection.floorIndex(mercatorProjection.latitudeToY(d, true) * 1.152921504606847E18, 1.152921504606847E18, true);
        double north = boundingBox.north;
        double d2 = boundingBox.west;
        MercatorProjection highProjection = projection.mercator;
        PointD high = this.boxHigh;
        if (high == null) {
            high = new PointD();
        }
        high.x = MercatorProjection.floorIndex(highProjection.longitudeToX(d2, true) * 1.152921504606847E18, 1.152921504606847E18, true);
        high.y = MercatorProjection.floorIndex(highProjection.latitudeToY(north, true) * 1.152921504606847E18, 1.152921504606847E18, true);
        projection.toPixels(this.boxLow, (1.152921504606847E18d / d3), true, this.screenLow);
        projection.toPixels(this.boxHigh, (1.152921504606847E18d / d3), true, this.screenHigh);
        Rect rect = projection.getScreenRect();
        int halfWidth = rect.width() / 2;
        int halfHeight = rect.height() / 2;
        // extent is the screen distance between the two points. The line is drawn unless boxLow
        // lies farther from the screen center than the half diagonal plus extent. For example, on
        // a 1080x1920 screen the half diagonal is about 1101.5, so with extent 200 drawing stops
        // beyond about 1301.5 pixels.
        double extent = Math.sqrt(GeometryUtils.distanceSquared(this.screenLow.x, this.screenLow.y, this.screenHigh.x, this.screenHigh.y));
        // Draw only when the line's bounding circle can reach the screen
        if (Math.sqrt(GeometryUtils.distanceSquared(this.screenLow.x, this.screenLow.y, halfWidth, halfHeight))
                > Math.sqrt(GeometryUtils.distanceSquared(0.0d, 0.0d, halfWidth, halfHeight)) + extent) {
            return;
        }
        if (this.path != null) {
            Path path2 = this.path;
            // Clear the reused path before the model rebuilds it for this projection.
            path2.rewind();
            this.polyline.prepare(projection);
            // The flag tells the model whether any drawers exist; the returned point is passed to
            // each sub-polyline's fill below.
            PointD drawFill = this.polyline.drawFill(projection, null, this.drawers.size() > 0);

            // Each drawer gets its own begin, points and end sequence from the model's segment
            // buffer. The drawers are drawn only after the main path is painted, so they appear on
            // top of it.
            Iterator it = this.drawers.iterator();
            while (it.hasNext()) {
                TrackRenderer x1 = (TrackRenderer) it.next();
                x1.begin();
                this.polyline.resetSegments();
                PointBuffer segments = this.polyline.segmentList;
                for (int i = 0; i < segments.size; i++) {
                    PointD point = (PointD) segments.items.get(i);
                    x1.addPoint(point.x, point.y);
                }
                x1.end();
            }
            ArrayList subs = this.subPolylines;
            if (subs != null) {
                Iterator<PolylineModel> it2 = subs.iterator();
                while (it2.hasNext()) {
                    PolylineModel s = (PolylineModel) it2.next();
                    s.prepare(projection);
                    s.drawFill(projection, drawFill, this.drawers.size() > 0);
                }
                // With even-odd filling, areas enclosed an even number of times by the path's
                // contours stay unfilled.
                path2.setFillType(Path.FillType.EVEN_ODD);
            }
            // A transparent paint skips the fill call altogether.
            if (paint != null && this.paint.getColor() != Color.TRANSPARENT) {
                canvas.drawPath(path2, this.paint);
            }
            Iterator it3 = this.drawers.iterator();
            while (it3.hasNext()) {
                ((TrackRenderer) it3.next()).draw(canvas);
            }
            MapOverlay bubble = this.overlay;
            if (bubble != null && bubble.attached && bubble.position == this) {
                bubble.updateLayout();
            }
            return;
        }
        LineDrawer temp = this.canvasSink;
        // The LineDrawer draws onto this frame's canvas, so the canvas must be set before any
        // stroke.
        temp.canvas = canvas;
        this.polyline.prepare(projection);
        int x2 = this.drawers.size();
        boolean z3 = true;
        if (x2 <= 0) {
            z3 = false;
        }
        // In multi-paint mode the flag passed to drawStroke is true only for the first paint, and
        // only when drawers exist; an empty paints list strokes nothing.
        if (this.singlePaintMode) {
            singlePaintMode = true;
            temp.paintHolder = new PaintHolder(paint);
            this.polyline.drawStroke(projection, z3);
        } else {
            singlePaintMode = false;
            Iterator it4 = this.paints.iterator();

            while (it4.hasNext()) {
                temp.paintHolder = (PaintHolder) it4.next();
                this.polyline.drawStroke(projection, z3);
                z3 = false;
            }
        }
        Iterator it5 = this.drawers.iterator();
        while (it5.hasNext()) {
            TrackRenderer renderer = (TrackRenderer) it5.next();
            renderer.begin();
            polyline.resetSegments();
            PointBuffer segments = polyline.segmentList;
            for (int i = 0; i < segments.size; i++) {
                PointD point = (PointD) segments.items.get(i);
                renderer.addPoint(point.x, point.y);
            }
            renderer.end();
        }
        Iterator it6 = this.drawers.iterator();

        while (it6.hasNext()) {
            ((TrackRenderer) it6.next()).draw(canvas);
        }
        // Keeps the bubble aligned with the map only while it is open and anchored to this
        // overlay.
        MapOverlay bubble2 = this.overlay;
        if (bubble2 != null && bubble2.attached && bubble2.position == this) {
            bubble2.updateLayout();
        }
    }
}
