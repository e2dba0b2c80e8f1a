/*
 * Passes the paint and line properties to FileLoaderFactory and adds its own anti-aliased
 * stroke-style Paint, created new for each instance.
 */
package unnamed;

import android.graphics.Paint;

public class StrokedPaintShape extends FileLoaderFactory {
    public final Paint strokePaint;

    public StrokedPaintShape(Paint paint, TextStyle2 lineProperties) {
        super(paint, lineProperties);
        this.strokePaint = new Paint();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
    }
}
