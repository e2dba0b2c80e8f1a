/*
 * Series settings for a DecoView arc, built from a RingStyle. The colour, stroke width, value and
 * maximum go to the superclass; the index, geometry, flag and step fields are copied here. The
 * point is created lazily.
 */
package unnamed;

import android.graphics.PointF;

import com.hookedonplay.decoviewlib.DecoView;

import java.util.ArrayList;

public final class ShapeState extends DecoView.Series {
    public final int startIndex;
    public final int endIndex;
    public ArrayList points;
    public float progress;
    public final float centerX;
    public final float centerY;
    public final boolean reversed;
    public final boolean looped;
    public final boolean enabled;
    public final int stepCount;
    public final boolean active;
    public PointF point;

    public ShapeState(RingStyle state) {
        super(state.color, state.strokeWidth, state.value, state.maxValue);
        this.startIndex = state.startIndex;
        this.endIndex = state.endIndex;
        this.progress = state.progress;
        this.centerX = state.centerX;
        this.centerY = state.centerY;
        this.reversed = state.reversed;
        this.looped = state.looped;
        this.enabled = state.enabled;
        this.stepCount = state.stepCount;
        this.active = state.active;
        this.point = state.point;
    }

    /**
     * Returns the stored point. When the style gave none, it creates and caches a (0, 0) point on
     * the first call, so callers never get null and later calls share one instance.
     */
    public final PointF getPoint() {
        PointF point = this.point;

        if (point == null) {
            point = new PointF(0.0F, 0.0F);
            this.point = point;
        }

        return point;
    }
}
