/*
 * Keeps a CameraPreview's surfaceSize in step with its surface. Each size change stores the new
 * width and height and notifies the preview, and destroying the surface sets the size back to
 * null.
 */
package unnamed;

import android.view.SurfaceHolder;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final CameraPreview owner;

    public SurfaceCallback(CameraPreview cameraPreview) {
        this.owner = cameraPreview;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // A null holder leaves the stored size unchanged and sends no notification.
        if (surfaceHolder == null) {
            return;
        }
        Size2 size = new Size2(width, height);
        CameraPreview cameraPreview = this.owner;
        // The size is assigned before onSurfaceSizeChanged so the handler sees the new dimensions.
        cameraPreview.surfaceSize = size;
        cameraPreview.onSurfaceSizeChanged();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.owner.surfaceSize = null;
    }
}
