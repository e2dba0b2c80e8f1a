/*
 * FileLoaderFactory subtype that only passes its paint and segment to the superclass.
 */
package unnamed;

import android.graphics.Paint;

public class PaintLayer extends FileLoaderFactory {
    public PaintLayer(Paint paint, Segment segment) {
        super(paint, segment);
    }
}
