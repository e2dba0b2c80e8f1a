/*
 * Passes capture session configuration results to the owning CameraController: success stores the
 * session and starts updates, while failure triggers the controller's fail path.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {

    public final CameraController _owner;

    public CameraSessionCallback(CameraController owner) {
        _owner = owner;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        CameraController cc = _owner;
        CameraCaptureSession s = cc.session;
        // Ignore failures reported for a session other than the current one
        if(s != null && s != session) return;
        cc.fail();
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        CameraController cc = _owner;
        cc.session = session;
        cc.onSessionReady();
        // Posted only after the session is stored and onSessionReady has run, so the update
        // runnable sees a ready session on the handler's thread.
        cc.handler.post(cc.updateRunnable);
    }
}
