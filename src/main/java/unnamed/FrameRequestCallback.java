package unnamed;

/**
 * The receiver of the camera's next preview frame (DecodeWorker.previewCallback, handed to
 * CameraPreviewTask): PreviewForwarder gives it the frame, or the error when there is none.
 */
public interface FrameRequestCallback {
    void onPreview(PreviewFrame frame);

    void onPreviewError(Exception e);
}
