/*
 * Adds nothing of its own; it passes a Paint and a TextStyle2 to FileLoaderFactory.
 */
package unnamed;

import android.graphics.Paint;

public class PaintShape extends FileLoaderFactory {
    public PaintShape(Paint paint, TextStyle2 rectangle) {
        super(paint, rectangle);
    }
}
