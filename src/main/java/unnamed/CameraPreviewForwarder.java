/*
 * Passes each camera preview frame, together with the processor, to a BackgroundTask2 on the
 * shared background executor so that the camera callback returns at once. A null frame or
 * processor throws before anything is queued.
 */
package unnamed;

import android.hardware.Camera;

public final class CameraPreviewForwarder implements Camera.PreviewCallback {
    public final PreviewFrameProcessor processor;

    public CameraPreviewForwarder(PreviewFrameProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        data.getClass();
        PreviewFrameProcessor manager = this.processor;
        manager.getClass();
        ThreadPools.backgroundExecutor.execute(new BackgroundTask2(manager, data, 29));
    }
}
