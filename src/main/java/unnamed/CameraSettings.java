package unnamed;

import com.google.zxing.client.android.camera.open.OpenCameraInterface;

/**
 * The barcode scanner's camera choice (CameraState.config): facing is the id of the camera asked
 * for, or NO_REQUESTED_CAMERA for the first back camera.
 */
public final class CameraSettings {
    public int facing = OpenCameraInterface.NO_REQUESTED_CAMERA;
}
