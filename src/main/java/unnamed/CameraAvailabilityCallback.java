/*
 * Listens for availability events about the controller's one camera id and forwards changes to the
 * controller. The flag is written under the controller's lock. notifyState with code 2 is called
 * outside that lock, and only when the value actually flipped, so repeated events with the same
 * state send no notification.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
    public final CameraController owner;

    public CameraAvailabilityCallback(CameraController cameraController) {
        super();
        this.owner = cameraController;
    }

    public final void updateAvailability(boolean availability) {
        boolean changed = false;
        CameraController controller = this.owner;
        synchronized (controller) {
            if (controller.available != availability) {
                changed = true;
            }
            controller.available = availability;
        }
        if (changed) {
            controller.notifyState(2, availability);
        }
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        // Events for any other camera id are ignored.
        if (cameraId.equals(this.owner.cameraId)) {
            updateAvailability(true);
        }
    }

    @Override
    public final void onCameraUnavailable(String cameraId) {
        if (cameraId.equals(this.owner.cameraId)) {
            updateAvailability(false);
        }
    }
}
