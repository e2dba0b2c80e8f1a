package unnamed;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

/**
 * The surface a renderer hands to the camera for its preview: either a texture or the holder of a
 * surface view. Exactly one of the two is set.
 */
public final class CameraPreview {
    public final SurfaceTexture surfaceTexture;
    public final SurfaceHolder surfaceHolder;

    public CameraPreview(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        this.surfaceHolder = null;
    }

    public CameraPreview(SurfaceHolder surfaceHolder) {
        this.surfaceTexture = null;
        this.surfaceHolder = surfaceHolder;
    }
}
