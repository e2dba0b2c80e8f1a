/*
 * Base for shapes that produce a Path fitted to given left, top, right and bottom bounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathShape {

    public PathShape(Context context, AttributeSet attrs) {
    }

    public PathShape() {
    }

    public abstract Path getPath(float left, float top, float right, float bottom);
}
