/*
 * Wraps each camera preview frame with the current preview size and the orientation's degrees.
 * Each registered callback gets it in insertion order, then the byte buffer is handed back to the
 * camera for reuse.
 */
package unnamed;

import android.hardware.Camera;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class PreviewFrameProcessor {
    public final Camera camera;
    public final LinkedHashSet<Function1> callbacks;
    public VerticalPortraitOrientation pixelFormat;
    public Resolution previewSize;

    public PreviewFrameProcessor(Camera camera) {
        this.camera = camera;
        this.callbacks = new LinkedHashSet<>();
        this.pixelFormat = VerticalPortraitOrientation.PORTRAIT;
    }

    public final void addCallback(Function1 callback) {
        // Adds are made under the set's lock, and a callback already present is not added twice.
        synchronized (this.callbacks) {
            this.callbacks.add(callback);
        }
    }

    public final void onPreviewFrame(byte[] bytes) {
        Resolution resolution = this.previewSize;
        if (resolution != null) {
            FrameBuffer frame = new FrameBuffer(resolution, bytes, this.pixelFormat.degrees);
            for (Function1 callback : this.callbacks) {
                callback.invoke(frame);
            }
            // frame.buffer goes back to the camera to be refilled, so callbacks are done with the
            // bytes once they return.
            this.camera.addCallbackBuffer(frame.buffer);
            return;
        }
        // A frame arriving before previewSize is set is passed to throwIllegalState with a message
        // instead of being delivered.
        StringConstantSupplier.throwIllegalState("previewSize is null. Frame was not added?");
    }
}
