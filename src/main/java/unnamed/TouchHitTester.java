/*
 * Tests whether a touch point falls on a showcase target. The target's center comes from its
 * position in the window, shifted up by the status bar height when needed, and isHit compares the
 * point with a circle of radius or a rectangle the size of the target, depending on the configured
 * shape.
 */
package unnamed;

import android.graphics.Rect;

public final class TouchHitTester {
    public boolean enabled;
    public final TooltipParams config;
    public final ShowCasePrefsSource host;
    public final TouchOwner owner;
    public int padding;
    public int radius;
    public int width;
    public int offsetX;
    public int offsetY;
    public int height;
    public ShapeType shape;

    public TouchHitTester(ShowCasePrefsSource showCasePrefsSource, TouchOwner touchOwner, TooltipParams tooltipParams) {
        this.host = showCasePrefsSource;
        this.owner = touchOwner;
        this.config = tooltipParams;
        this.shape = this.config.shape;
    }

    public final CircleCenter calculateCenter(TouchTarget touchTarget) {
        // 0x400 is the fullscreen window flag; the status bar is only subtracted outside fullscreen
        int statusBarOffset = !this.config.ignoreStatusBar ? (((ActivityOwner) this.owner).activity.getWindow().getAttributes().flags & 0x400) == 0 || this.config.ignoreStatusBar ? CommonUtils.getStatusBarHeight(((ActivityOwner) this.owner).activity) : 0 : 0;
        int[] location = new int[2];
        ViewTouchTarget target = (ViewTouchTarget) touchTarget;
        target.view.getLocationInWindow(location);
        CircleCenter center = new CircleCenter(0, 0);
        center.centerX = (target.getWidth() / 2) + location[0];
        // A view at (100, 300) sized 80 by 40 with a 24 px status bar gives center (140, 296).
        center.centerY = (target.getHeight() / 2) + location[1] - statusBarOffset;
        return center;
    }

    public final boolean isHit(float x, float y, TouchTarget touchTarget) {
        CircleCenter center = calculateCenter(touchTarget);
        int centerX = center.centerX;
        int centerY = center.centerY;
        int targetWidth = ((ViewTouchTarget) touchTarget).getWidth();
        int targetHeight = ((ViewTouchTarget) touchTarget).getHeight();
        ShapeType shapeType = this.config.shape;
        // The shape comes from config, not the shape field; a non-circle shape gives maxDistance
        // 0, so the distance test cannot pass.
        float maxDistance = ShapeType.CIRCLE == shapeType ? 0.0f + this.radius : 0.0f;
        int ordinal = shapeType.ordinal();
        if (ordinal == 0) {
            // The distance must be strictly below maxDistance: center (140, 296), radius 50 and
            // touch (170, 336) lie exactly 50 apart and miss.
            return Math.abs(Math.sqrt(Math.pow((double) (((float) centerX) - x), 2.0d) + Math.pow((double) (((float) centerY) - y), 2.0d))) < ((double) maxDistance);
        }
        if (ordinal == 1) {
            Rect rect = new Rect();
            rect.set(centerX - (targetWidth / 2), centerY - (targetHeight / 2), (targetWidth / 2) + centerX, (targetHeight / 2) + centerY);
            // Halves use integer division, and Rect.contains counts the left and top edges but not
            // the right and bottom; any other ordinal returns false.
            return rect.contains((int) x, (int) y);
        }
        return false;
    }
}
