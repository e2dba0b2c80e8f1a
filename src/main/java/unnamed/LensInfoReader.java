package unnamed;

import android.hardware.Camera;

/**
 * Reads the lens position of one hardware camera from the system's camera info.
 */
public final class LensInfoReader {

    /**
     * What the system tells of one camera: its hardware index and the way its lens faces.
     */
    public static final class Info {
        public final int cameraId;
        public final ContextBase lensPosition;

        public Info(int cameraId, ContextBase lensPosition) {
            this.cameraId = cameraId;
            this.lensPosition = lensPosition;
        }
    }

    private LensInfoReader() {
    }

    /**
     * A camera facing the back is the back lens, one facing the user the front lens, and any
     * other an external one.
     */
    public static Info read(int cameraId) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        ContextBase lensPosition;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            lensPosition = BackLensPosition.instance;
        } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            lensPosition = FrontLensPosition.FRONT;
        } else {
            lensPosition = ExternalLensPosition.EXTERNAL;
        }
        return new Info(cameraId, lensPosition);
    }
}
