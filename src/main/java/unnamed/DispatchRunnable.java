/*
 * Runnable that holds one deferred task chosen by kind, with an untyped target, an int and a value
 * whose meaning depends on the kind. The tasks are: handing a scan result to a throttle's
 * dispatcher, delivering a result or a send-intent failure through an activity result registry,
 * passing the int and value to an asset loader's consumer, or updating a progress dialog. Each
 * branch casts the target and value, so their types must match the kind. A mismatch fails with
 * ClassCastException only when run, not at construction.
 */
package unnamed;

import android.app.ProgressDialog;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultRegistry;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 3 pick fixed tasks, and any other value, negative included,
     * falls to the progress update.
     */
    public final int kind;
    public final Object target;
    public final int index;
    public final Object value;

    /**
     * The two constructors differ only in whether the int comes before or after the value; both
     * store the same four fields.
     */
    public DispatchRunnable(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
        this.value = obj2;
    }

    public DispatchRunnable(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = obj2;
        this.index = i;
    }

    private final void runScanResult() {
        ScanPayload scanResultData;
        ScanThrottle scanThrottle = (ScanThrottle) this.target;
        ScanResult scanResult = (ScanResult) this.value;
        // Converts the platform ScanResult through the shared dispatcher singleton, then hands it
        // on with index as the first argument.
        scanResultData = CallbackDispatcher.getInstance().toScanResultData(scanResult);
        scanThrottle.dispatcher.onDeviceFound(this.index, scanResultData);
    }

    /**
     * Index is a request code; the registry delivers the value to the callback registered under
     * its key, or keeps it until one is registered (ActivityResultRegistry.dispatchResult).
     */
    private final void runRestoreValue() {
        ActivityResultRegistry registry = (ActivityResultRegistry) this.target;
        Object obj = ((ValueRestorer.Result) this.value).value;
        registry.dispatchResult(this.index, obj);
    }

    private final void runSendIntentError() {
        ActivityResultRegistry registry = (ActivityResultRegistry) this.target;
        IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.value;
        // Wraps the exception in an Intent under the intent-sender request action and extra key,
        // then dispatches it with result code 0 (Activity.RESULT_CANCELED), so the receiver sees a
        // cancelled result that carries the exception.
        Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
        registry.dispatchResult(this.index, 0, intent);
    }

    private final void runErrorHandler() {
        AssetFileLoader assetFileLoader = (AssetFileLoader) this.target;
        assetFileLoader.consumer.accept(this.index, this.value);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                runScanResult();
                return;
            case 1:
                runRestoreValue();
                return;
            case 2:
                runSendIntentError();
                return;
            case 3:
                runErrorHandler();
                return;
            default:
                runProgressUpdate();
                return;
        }
    }

    /**
     * Acts only while the dialog is showing. The first update switches the dialog from
     * indeterminate to determinate and clears the context flag, so later updates skip that step.
     * It then sets progress to index; e.g. 40 shows 40 against the dialog's max.
     */
    private final void runProgressUpdate() {
        DownloadContext downloadContext = (DownloadContext) this.target;
        ProgressDialog progressDialog = (ProgressDialog) this.value;
        if (progressDialog.isShowing()) {
            if (downloadContext.indeterminate) {
                progressDialog.setIndeterminate(false);
                downloadContext.indeterminate = false;
            }
            progressDialog.setProgress(this.index);
        }
    }
}
