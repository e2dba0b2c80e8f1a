package unnamed;

import android.hardware.Camera;

/**
 * Hands the camera's one-shot preview frame to the callback last stored (CameraPreviewTask): the
 * frame with the preview's size, format and rotation, mirrored for a front camera; without a
 * known preview size, or without data, the callback gets an error instead.
 */
public final class PreviewForwarder implements Camera.PreviewCallback {
    public final CameraState state;
    public FrameRequestCallback callback;

    public PreviewForwarder(CameraState state) {
        this.state = state;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        FrameRequestCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        Size2 size = this.state.previewSize;
        if (size == null || data == null) {
            callback.onPreviewError(new IllegalStateException("No preview frame"));
            return;
        }
        try {
            PreviewFrame frame = new PreviewFrame(new ImagePlane(data, size.width, size.height), camera.getParameters().getPreviewFormat(), this.state.rotation);
            frame.mirrored = this.state.cameraInfo != null && this.state.cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            callback.onPreview(frame);
        } catch (RuntimeException e) {
            callback.onPreviewError(e);
        }
    }
}
