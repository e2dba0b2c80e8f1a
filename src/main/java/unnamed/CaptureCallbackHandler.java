/*
 * Reacts to camera preview state changes for a BarcodeScanHelper. When the camera closes after the
 * helper is marked destroyed, it finishes the helper's activity. A camera error shows an error
 * dialog, and the other callbacks do nothing.
 */
package unnamed;

import com.journeyapps.barcodescanner.CameraPreview;

import com.google.zxing.client.android.R;

public final class CaptureCallbackHandler implements CameraPreview.StateListener {
    public final BarcodeScanHelper owner;

    public CaptureCallbackHandler(BarcodeScanHelper barcodeScanHelper) {
        this.owner = barcodeScanHelper;
    }

    @Override // com.journeyapps.barcodescanner.CameraPreview.StateListener
    public final void previewSized() {
    }

    @Override // com.journeyapps.barcodescanner.CameraPreview.StateListener
    public final void cameraClosed() {
        BarcodeScanHelper barcodeScanHelper = this.owner;
        // The activity finishes only if the destroyed flag is already true when this callback
        // fires, so any other close leaves it open.
        if (barcodeScanHelper.destroyed) {
            barcodeScanHelper.activity.finish();
        }
    }

    @Override // com.journeyapps.barcodescanner.CameraPreview.StateListener
    public final void cameraError(Exception exc) {
        BarcodeScanHelper barcodeScanHelper = this.owner;
        // The exception is ignored, and the dialog always shows the same string resource.
        barcodeScanHelper.showErrorDialog(barcodeScanHelper.activity.getString(R.string.zxing_msg_camera_framework_bug));
    }

    @Override // com.journeyapps.barcodescanner.CameraPreview.StateListener
    public final void previewStarted() {
    }

    @Override // com.journeyapps.barcodescanner.CameraPreview.StateListener
    public final void previewStopped() {
    }
}
