/*
 * Requests one camera preview frame in two steps sharing this class. Mode 0 checks that the owning
 * ScanCamera is running and reposts a mode 1 task on its executor. Any non-zero mode hands the
 * FrameRequestCallback to the camera state's shared preview forwarder and registers that forwarder
 * for a single frame.
 */
package unnamed;

import android.hardware.Camera;

public final class CameraPreviewTask implements Runnable {
    public final int caseIndex;
    public final ScanCamera owner;
    public final FrameRequestCallback callback;

    public CameraPreviewTask(ScanCamera cameraController, FrameRequestCallback previewCallback, int i) {
        this.caseIndex = i;
        this.owner = cameraController;
        this.callback = previewCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        FrameRequestCallback previewCallback = this.callback;
        ScanCamera cameraController = this.owner;
        switch (i) {
            case 0:
                // If the camera is not running the request is dropped and nothing is posted.
                if (cameraController.running) {
                    cameraController.executor.post(new CameraPreviewTask(cameraController, previewCallback, 1));
                    return;
                }
                return;
            default:
                CameraState cameraState = cameraController.state;
                Camera camera = cameraState.camera;
                // With no open camera, or with preview stopped, the request is dropped and the
                // callback is never called.
                if (camera != null) {
                    if (cameraState.previewing) {
                        // The callback is stored before registering, so the forwarder has it when
                        // the frame arrives; a newer request overwrites it.
                        cameraState.previewForwarder.callback = previewCallback;
                        camera.setOneShotPreviewCallback(cameraState.previewForwarder);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
