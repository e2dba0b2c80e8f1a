/*
 * Prepares the camera state and posts the resulting preview size to the controller's handler as a
 * ready message. Width and height are swapped for 90- or 270-degree rotations. Any exception,
 * including a rotation not yet calculated, is posted to the same handler as a camera error
 * instead.
 */
package unnamed;

import android.os.Handler;

import com.google.zxing.client.android.R;

public final class PreviewSizeTask implements Runnable {
    public final ScanCamera controller;

    public PreviewSizeTask(ScanCamera cameraController) {
        this.controller = cameraController;
    }

    @Override
    public final void run() {
        Handler handler;
        Size2 previewSize;
        CameraState state = this.controller.state;
        try {
            state.prepare();
            handler = this.controller.handler;
            // With no handler nothing is sent and the size is not read, though prepare has already
            // run.
            if (handler != null) {
                previewSize = state.previewSize;
                if (previewSize != null) {
                    int rotation = state.rotation;
                    // -1 marks a rotation that has not been calculated yet.
                    if (rotation != -1) {
                        // rotated by 90 or 270 degrees: swap the sides
                        if (rotation % 180 != 0) {
                            // Example: 1920x1080 at rotation 90 is sent as 1080x1920; at 180 it is
                            // sent unchanged.
                            previewSize = new Size2(previewSize.height, previewSize.width);
                        }
                    } else {
                        throw new IllegalStateException("Rotation not calculated yet. Call configure() first.");
                    }
                }
                // A null previewSize is still sent as the message object.
                handler.obtainMessage(R.id.zxing_prewiew_size_ready, previewSize).sendToTarget();
            }
        } catch (Exception e) {
            handler = this.controller.handler;
            if (handler != null) {
                handler.obtainMessage(R.id.zxing_camera_error, e).sendToTarget();
            }
        }
    }
}
