package unnamed;

import android.graphics.Paint;

public class PaintShape extends FileLoaderFactory {
    public PaintShape(Paint paint, WidgetLayoutState rectangle) {
        super(paint, rectangle);
    }
}
