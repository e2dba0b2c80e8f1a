package unnamed;

// The receiver of the camera's next preview frame (DecodeWorker.previewCallback, handed to CameraPreviewTask); callers only hand it on, so it is plain.
public interface FrameRequestCallback {
}
