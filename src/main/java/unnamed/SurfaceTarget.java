/*
 * Holds one drawing surface, either a SurfaceTexture or a SurfaceHolder. Each constructor sets
 * only its own field, leaving the other null. A null argument is reported through Logger2, then
 * throw null raises a NullPointerException.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public class SurfaceTarget {
    public SurfaceTexture surfaceTexture;
    public SurfaceHolder surfaceHolder;

    public SurfaceTarget(SurfaceHolder surfaceHolder) {
        if (surfaceHolder != null) {
            this.surfaceHolder = surfaceHolder;
            return;
        }
        Logger2.reportNull("surfaceHolder may not be null");
        throw null;
    }

    public SurfaceTarget(SurfaceTexture surfaceTexture) {
        if (surfaceTexture != null) {
            this.surfaceTexture = surfaceTexture;
            return;
        }
        Logger2.reportNull("surfaceTexture may not be null");
        throw null;
    }
}
