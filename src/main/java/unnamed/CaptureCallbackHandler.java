package unnamed;

import com.google.zxing.client.android.R;

public final class CaptureCallbackHandler implements LoadCallback {
    public final BarcodeScanHelper owner;

    public CaptureCallbackHandler(BarcodeScanHelper barcodeScanHelper) {
        this.owner = barcodeScanHelper;
    }

    @Override // unnamed.LoadCallback
    public final void onCancel() {
    }

    @Override // unnamed.LoadCallback
    public final void onComplete() {
        BarcodeScanHelper barcodeScanHelper = this.owner;
        if (barcodeScanHelper.destroyed) {
            barcodeScanHelper.activity.finish();
        }
    }

    @Override // unnamed.LoadCallback
    public final void onError(Exception exc) {
        BarcodeScanHelper barcodeScanHelper = this.owner;
        barcodeScanHelper.showErrorDialog(barcodeScanHelper.activity.getString(R.string.zxing_msg_camera_framework_bug));
    }

    @Override // unnamed.LoadCallback
    public final void onRetry() {
    }

    @Override // unnamed.LoadCallback
    public final void onStart() {
    }
}
