/*
 * Draws one map marker icon at a geographic point and answers taps on it. draw projects the point
 * to screen pixels, places the icon so its anchor fractions sit on that pixel, and rotates it by
 * the negated map orientation. It also stores the hit rectangle and inView flag that onDown and
 * onSingleTap test, so taps only match the last drawn frame. The default icon and the info bubble
 * come from the MapRepository and are shared by markers using that repository, so isInfoWindowOpen
 * also checks which marker the bubble belongs to.
 */
package unnamed;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.RectL;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;

public class MarkerOverlay extends BaseOverlay {
    /**
     * anchorU and anchorV are fractions of the icon's width and height that sit on the marker's
     * screen point; 0.5 and 1.0 put the icon's bottom centre on the point.
     */
    public float anchorU;
    public float anchorV;
    public boolean inView;
    public final boolean centerOnTap;
    /**
     * Horizontal anchor the bubble is aligned to; its difference from anchorU gives the bubble's x
     * offset.
     */
    public final float defaultAnchorU;
    public final float alpha = 1.0f;
    public Drawable icon = null;
    public MapRepository repository = null;
    public GeoPoint location = new GeoPoint(0.0d, 0.0d);
    public final Rect iconBounds = new Rect();
    public final Rect hitRect = new Rect();
    public final Point screenPoint = new Point();

    public MarkerOverlay(MapView mapView) {
        this(mapView, mapView.getContext());
    }

    public MarkerOverlay(MapView mapView, Context context) {
        this.repository = mapView.getRepository();
        mapView.getContext().getResources();
        // These 0.5 values are replaced by loadDefaultIcon, which sets the vertical anchor to 1.0.
        this.anchorU = 0.5f;
        this.anchorV = 0.5f;
        this.defaultAnchorU = 0.5f;
        this.centerOnTap = true;
        loadDefaultIcon();
        MapRepository mapRepository = this.repository;
        MapMarkerItem markerItem = mapRepository.defaultMarkerItem;
        if (markerItem == null) {
            markerItem = new MapMarkerItem(BonusPackIds.bonuspack_bubble, mapRepository.hostView);
            mapRepository.defaultMarkerItem = markerItem;
        }
        this.attachment = markerItem;
    }

    @Override
    public final void draw(Canvas canvas, Projection mapProjection) {
        if (this.icon == null) {
            return;
        }
        mapProjection.toPixels(this.location, this.screenPoint);
        // The rotation angle is the map orientation negated; an angle of zero skips all rotation
        // work below.
        float f = -mapProjection.getOrientation();
        float f2 = f - 0.0f;
        int i = this.screenPoint.x;
        int i2 = this.screenPoint.y;
        // Example: a 40x60 icon with anchors 0.5 and 1.0 at pixel (100,200) gives left 100-20=80
        // and top 200-60=140, so the bounds are (80,140,120,200).
        int iRound = i - Math.round(this.icon.getIntrinsicWidth() * this.anchorU);
        int iRound2 = i2 - Math.round(this.icon.getIntrinsicHeight() * this.anchorV);
        this.iconBounds.set(iRound, iRound2, this.icon.getIntrinsicWidth() + iRound, this.icon.getIntrinsicHeight() + iRound2);
        this.hitRect.set(this.iconBounds);
        if (f2 != 0.0f) {
            // Hit rectangle becomes the bounding box of the icon's corners rotated around the anchor point.
            double d = (3.141592653589793d * ((double) f2)) / 180.0d;
            double dCos = Math.cos(d);
            double dSin = Math.sin(d);
            long centerX = i;
            long centerY = i2;
            int iRotatedX = (int) RectL.getRotatedX(this.iconBounds.left, this.iconBounds.top, centerX, centerY, dCos, dSin);
            int iRotatedY = (int) RectL.getRotatedY(this.iconBounds.left, this.iconBounds.top, centerX, centerY, dCos, dSin);
            // The first rotated corner seeds all four edges, and each later corner only widens
            // them, giving the min and max over the corners.
            this.hitRect.top = iRotatedY;
            this.hitRect.bottom = iRotatedY;
            Rect rect = this.hitRect;
            rect.left = iRotatedX;
            rect.right = iRotatedX;
            int iRotatedX2 = (int) RectL.getRotatedX(this.iconBounds.right, this.iconBounds.top, centerX, centerY, dCos, dSin);
            int iRotatedY2 = (int) RectL.getRotatedY(this.iconBounds.right, this.iconBounds.top, centerX, centerY, dCos, dSin);
            Rect rect2 = this.hitRect;
            if (rect2.top > iRotatedY2) {
                rect2.top = iRotatedY2;
            }
            Rect rect3 = this.hitRect;
            if (rect3.bottom < iRotatedY2) {
                rect3.bottom = iRotatedY2;
            }
            Rect rect4 = this.hitRect;
            if (rect4.left > iRotatedX2) {
                rect4.left = iRotatedX2;
            }
            Rect rect5 = this.hitRect;
            if (rect5.right < iRotatedX2) {
                rect5.right = iRotatedX2;
            }
            int iRotatedX3 = (int) RectL.getRotatedX(this.iconBounds.right, this.iconBounds.bottom, centerX, centerY, dCos, dSin);
            int iRotatedY3 = (int) RectL.getRotatedY(this.iconBounds.right, this.iconBounds.bottom, centerX, centerY, dCos, dSin);
            Rect rect6 = this.hitRect;
            if (rect6.top > iRotatedY3) {
                rect6.top = iRotatedY3;
            }
            Rect rect7 = this.hitRect;
            if (rect7.bottom < iRotatedY3) {
                rect7.bottom = iRotatedY3;
            }
            Rect rect8 = this.hitRect;
            if (rect8.left > iRotatedX3) {
                rect8.left = iRotatedX3;
            }
            Rect rect9 = this.hitRect;
            if (rect9.right < iRotatedX3) {
                rect9.right = iRotatedX3;
            }
            int iRotatedX4 = (int) RectL.getRotatedX(this.iconBounds.left, this.iconBounds.bottom, centerX, centerY, dCos, dSin);
            int iRotatedY4 = (int) RectL.getRotatedY(this.iconBounds.left, this.iconBounds.bottom, centerX, centerY, dCos, dSin);
            Rect rect10 = this.hitRect;
            if (rect10.top > iRotatedY4) {
                rect10.top = iRotatedY4;
            }
            Rect rect11 = this.hitRect;
            if (rect11.bottom < iRotatedY4) {
                rect11.bottom = iRotatedY4;
            }
            Rect rect12 = this.hitRect;
            if (rect12.left > iRotatedX4) {
                rect12.left = iRotatedX4;
            }
            Rect rect13 = this.hitRect;
            if (rect13.right < iRotatedX4) {
                rect13.right = iRotatedX4;
            }
        }
        // An icon whose hit rectangle misses the canvas clip is not drawn and cannot be tapped
        // until a later draw brings it back into view.
        this.inView = Rect.intersects(this.hitRect, canvas.getClipBounds());
        if (this.inView && this.alpha != 0.0f) {
            if (f2 != 0.0f) {
                // save and restore keep the rotation from leaking into later drawing on the same
                // canvas; the pivot is the anchor pixel, the same centre used for the hit
                // rectangle.
                canvas.save();
                canvas.rotate(f2, i, i2);
            }
            this.icon.setAlpha((int) (this.alpha * 255.0f));
            this.icon.setBounds(this.iconBounds);
            this.icon.draw(canvas);
            if (f2 != 0.0f) {
                canvas.restore();
            }
        }
        if (isInfoWindowOpen()) {
            this.attachment.updateLayout();
        }
    }

    @Override
    public final void release() {
        // After release, draw returns at once and taps are ignored because the icon is null.
        BitmapPool.INSTANCE.recycle(this.icon);
        this.icon = null;
        if (isInfoWindowOpen()) {
            this.attachment.detach();
        }
        this.repository = null;
        this.attachment = null;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent, MapView mapView) {
        // Claims the down event only inside the last drawn hit rectangle, leaving touches
        // elsewhere to other overlays.
        if (this.icon == null || !this.inView || !this.hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onSingleTap(MotionEvent motionEvent, MapView mapView) {
        if (!(this.icon == null || !this.inView || !this.hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY()))) {
            // A tap on the icon opens the bubble and, with centerOnTap, animates the map to the
            // marker; returning true consumes the tap.
            updateBubbleLayout();
            if (this.centerOnTap) {
                ((MapAnimationController) mapView.getController()).animateTo(this.location, null, null, null, null);
            }
            return true;
        }
        return false;
    }

    public final boolean isInfoWindowOpen() {
        MapOverlay mapOverlay = this.attachment;
        // A shared bubble counts as open for this marker only when it is attached and bound to
        // this marker; other attachment types only need to be attached.
        if (!(mapOverlay instanceof MapMarkerItem)) {
            return mapOverlay != null && mapOverlay.attached;
        }
        MapMarkerItem mapMarkerItem = (MapMarkerItem) mapOverlay;
        return mapMarkerItem.attached && mapMarkerItem.marker == this;
    }

    public final void loadDefaultIcon() {
        MapRepository mapRepository = this.repository;
        // The default drawable is loaded once per repository and needs a host view with a context;
        // without one the icon stays null and draw does nothing.
        if (mapRepository.defaultIcon == null) {
            View view = mapRepository.hostView;
            if (view != null) {
                Context context = view.getContext();
                if (context != null) {
                    mapRepository.defaultIcon = context.getResources().getDrawable(BonusPackDrawables.marker_default);
                }
            }
        }
        this.icon = mapRepository.defaultIcon;
        this.anchorU = 0.5f;
        this.anchorV = 1.0f;
    }

    public final void setPosition(GeoPoint geoPoint) {
        // Stores a new GeoPoint built from the given coordinates; an open bubble is then detached
        // and attached again at the new location.
        this.location = new GeoPoint(geoPoint.latitude, geoPoint.longitude, geoPoint.altitude);
        if (isInfoWindowOpen()) {
            MapOverlay mapOverlay = this.attachment;
            if (mapOverlay != null) {
                mapOverlay.detach();
            }
            updateBubbleLayout();
        }
        new BoundingBox(geoPoint.latitude, geoPoint.longitude, geoPoint.latitude, geoPoint.longitude);
    }

    public final void updateBubbleLayout() {
        if (this.attachment == null) {
            return;
        }
        // Needs a non-null icon. Example: with anchors 0.5 and 1.0 and a 60-pixel-high icon, the x
        // offset is (0.5-0.5)*width = 0 and the y offset is -1.0*60 = -60, the icon's top edge.
        int intrinsicWidth = this.icon.getIntrinsicWidth();
        int intrinsicHeight = this.icon.getIntrinsicHeight();
        this.attachment.attach(this, this.location, (int) ((this.defaultAnchorU - this.anchorU) * intrinsicWidth), (int) ((0.0f - this.anchorV) * intrinsicHeight));
    }
}
