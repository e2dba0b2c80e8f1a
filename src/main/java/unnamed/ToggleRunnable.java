package unnamed;

/**
 * Turns a camera on or off, depending on whether toggle is non-zero.
 */
public final class ToggleRunnable implements Runnable {
    public final int toggle;
    public final CameraController camera;

    public ToggleRunnable(CameraController camera, int b) {
        this.toggle = b;
        this.camera = camera;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int toggle = this.toggle;
        // Enabling first clears camera.pending inside a block synchronized on this runnable, then
        // enables the camera and calls updateState(1, false). Disabling only calls
        // setEnabled(false).
        if (toggle != 0) {
            CameraController mCamera;
            synchronized (this) {
                mCamera = this.camera;
                mCamera.pending = false;
            }
            mCamera.setEnabled(true);
            this.camera.updateState(1, false);
            return;
        }
        this.camera.setEnabled(false);
    }
}
