package unnamed;

import android.hardware.Camera;

import kotlin.Unit;

/**
 * Starts (kind 0) or stops (kind 1) the camera of an ImageRequestManager; the manager's request
 * queue runs it. Starting opens the selected camera, shows its preview and starts the rotation
 * watcher; stopping undoes the three in the reverse order.
 */
public final class CameraToggleTask extends kotlin.jvm.internal.Lambda implements ValueSupplier {
    public final ImageRequestManager manager;
    public final int kind;

    public CameraToggleTask(ImageRequestManager manager, int kind) {
        super(0);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        ControllerHolder2 orientationSensor = (ControllerHolder2) manager.lazyDelegate.getValue();
        CameraSession session = manager.processor;
        switch (kind) {
            case 0:
                CommonUtils.INSTANCE.openCameraPreview(session, orientationSensor);
                orientationSensor.storage.enable();
                return Unit.INSTANCE;
            default:
                orientationSensor.storage.disable();
                Camera camera = session.getCamera().camera;
                camera.stopPreview();
                camera.release();
                return Unit.INSTANCE;
        }
    }
}
