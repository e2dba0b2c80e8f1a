package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The barcode scanner's camera as its tasks use it (CameraOpenPreviewTask, CameraPreviewTask,
 * PreviewSizeTask, DecodeHandlerCallback): camera work runs on executor, the camera thread;
 * frame requests come in on cameraHandler, the main thread; results and errors go to handler once
 * one is set. running is true between open and close; target is the preview surface.
 */
public final class ScanCamera {
    public final CameraState state = new CameraState();
    public final Handler executor;
    public final Handler cameraHandler = new Handler(Looper.getMainLooper());
    public Handler handler;
    public SurfaceTarget target;
    public boolean running;

    public ScanCamera(Handler executor) {
        this.executor = executor;
    }
}
