/*
 * Pairs a drawing path with a white, dithered, anti-aliased paint and fixed x and y offsets. The
 * paint gets a solid blur mask only when the radius is positive. The no-argument constructor uses
 * offsets of 5 and a radius of 15.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class BlurStroke
{
    public final float offsetX;
    public final float offsetY;
    public final Paint paint;
    public final Path path;
    public RectF bounds;

    public BlurStroke(float offsetX, float offsetY, float blurRadius) {
        this.path = new Path();
        this.paint = new Paint();
        this.paint.setDither(true);
        this.paint.setAntiAlias(true);
        this.paint.setColor(-1);
        if (blurRadius > 0.0f) {
            this.paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        }
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public BlurStroke() {
        this(5.0f, 5.0f, 15.0f);
    }

}
