package unnamed;

import android.graphics.Paint;

/**
 * Base of the indicator painters: holds the paint they draw with and the indicator's state.
 */
public class PaintPainter {
    public final Paint paint;
    public final TextStyle2 indicator;

    public PaintPainter(Paint paint, TextStyle2 indicator) {
        this.paint = paint;
        this.indicator = indicator;
    }
}
