package unnamed;

import android.hardware.Camera;

/**
 * The barcode scanner's open camera (ScanCamera.state): the camera and its info once opened
 * (CameraOpenPreviewTask), the preview size and rotation once prepared, and whether the preview
 * runs. The rotation is the one Camera.setDisplayOrientation documents for the display rotation
 * held in displayRotation (degrees; 0 for the natural orientation); -1 until prepared.
 */
public final class CameraState {
    public final CameraSettings config = new CameraSettings();
    public final PreviewForwarder previewForwarder = new PreviewForwarder(this);
    public Camera camera;
    public Camera.CameraInfo cameraInfo;
    public boolean previewing;
    public Size2 previewSize;
    public int rotation = -1;
    public int displayRotation;

    /** Reads the preview size and works out the rotation; the camera must be open. */
    public final void prepare() {
        Camera camera = this.camera;
        if (camera == null || this.cameraInfo == null) {
            throw new IllegalStateException("Camera not open");
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        this.previewSize = size == null ? null : new Size2(size.width, size.height);
        int result;
        if (this.cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (this.cameraInfo.orientation + this.displayRotation) % 360) % 360;
        } else {
            result = (this.cameraInfo.orientation - this.displayRotation + 360) % 360;
        }
        this.rotation = result;
        camera.setDisplayOrientation(result);
    }

    /** Starts the preview once; the display target must be set. */
    public final void startPreview() {
        Camera camera = this.camera;
        if (camera != null && !this.previewing) {
            camera.startPreview();
            this.previewing = true;
        }
    }
}
