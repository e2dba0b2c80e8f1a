/*
 * Performs one of two camera steps on a ScanCamera's shared state, chosen by the action code given
 * at construction. Action 0 opens the camera that matches the configured facing and fills in a
 * fresh CameraInfo. Any other action attaches the preview surface and starts the preview. Neither
 * step throws: a failure is posted as a zxing_camera_error message carrying the exception to the
 * manager's handler, and it is dropped when no handler is set. The preview step reads
 * state.camera, so it relies on an earlier open step that succeeded.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.client.android.R;
import com.google.zxing.client.android.camera.open.OpenCameraInterface;

public final class CameraOpenPreviewTask implements Runnable {

    private final ScanCamera manager;
    private final int action;

    public CameraOpenPreviewTask(ScanCamera manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                do_open();
                break;
            default:
                do_set_preview();
                break;
        }
    }

    private void do_open() {
        try {
            CameraState state = manager.state;
            int cameraId = OpenCameraInterface.getCameraId(state.config.facing);
            // An id of -1 means no camera matches the facing, so camera stays null and the else
            // branch raises an exception that the catch below posts to the handler.
            state.camera = (cameraId != -1 ? Camera.open(cameraId) : null);
            if (state.camera != null) {
                Camera.getCameraInfo(OpenCameraInterface.getCameraId(state.config.facing), state.cameraInfo = new Camera.CameraInfo());
            } else {
                ComponentDispatcher.throwRuntimeException("Failed to open camera");
            }
        } catch (Exception e) {
            Handler handler = manager.handler;
            if (handler != null) {
                handler.obtainMessage(R.id.zxing_camera_error, e).sendToTarget();
            }
        }
    }

    private void do_set_preview() {
        CameraState state = manager.state;
        try {
            SurfaceTarget target = manager.target;
            Camera camera = state.camera;
            SurfaceHolder surfaceHolder = target.surfaceHolder;
            // A SurfaceHolder takes precedence, and the SurfaceTexture is used only when no holder
            // is set.
            if (surfaceHolder != null) {
                camera.setPreviewDisplay(surfaceHolder);
            } else {
                camera.setPreviewTexture(target.surfaceTexture);
            }
            state.startPreview();
        } catch (Exception e) {
            Handler handler = manager.handler;
            if (handler != null) {
                handler.obtainMessage(R.id.zxing_camera_error, e).sendToTarget();
            }
        }
    }
}
