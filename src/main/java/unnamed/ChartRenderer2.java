/*
 * Passes paint and text style unchanged to PaintPainter, adding nothing.
 */
package unnamed;

import android.graphics.Paint;

public class ChartRenderer2 extends PaintPainter {

    public ChartRenderer2(Paint paint, TextStyle2 textStyle2) {
        super(paint, textStyle2);
    }
}
