package unnamed;

import android.hardware.Camera;

import java.util.LinkedHashSet;

public final class PreviewFrameProcessor {
    public final Camera camera;
    /**
     * Keeps registration order and ignores a callback that was already added.
     */
    public final LinkedHashSet<FrameCallback> callbacks;
    public VerticalPortraitOrientation pixelFormat;
    public Resolution previewSize;

    public PreviewFrameProcessor(Camera camera) {
        this.camera = camera;
        this.callbacks = new LinkedHashSet<>();
        this.pixelFormat = DefaultOrientation.PORTRAIT;
    }

    public final void addCallback(FrameCallback callback) {
        synchronized (this.callbacks) {
            this.callbacks.add(callback);
        }
    }

    public final void onPreviewFrame(byte[] bytes) {
        Resolution resolution = this.previewSize;
        if (resolution != null) {
            FrameBuffer frame = new FrameBuffer(resolution, bytes, this.pixelFormat.value);
            for (FrameCallback callback : this.callbacks) {
                callback.invoke(frame);
            }
            // The buffer goes back to the camera only after every callback has run. Callbacks must
            // be finished with frame.buffer by the time they return.
            this.camera.addCallbackBuffer(frame.buffer);
            return;
        }
        // On this path the buffer is not handed back.
        StringConstantSupplier.throwIllegalState("previewSize is null. Frame was not added?");
    }
}
