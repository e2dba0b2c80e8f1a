/*
 * Adds an anti-aliased stroke paint whose width comes from the layout state's maxWidth, alongside
 * the Paint handed to PaintPainter.
 */
package unnamed;

import android.graphics.Paint;

public class StrokePainter extends PaintPainter {
    public final Paint strokePaint;

    public StrokePainter(Paint paint, TextStyle2 layoutState) {
        super(paint, layoutState);
        this.strokePaint = new Paint();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(layoutState.maxWidth);
    }
}
