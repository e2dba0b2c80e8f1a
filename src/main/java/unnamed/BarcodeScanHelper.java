/*
 * Backs a barcode-scanning screen built on a DecoratedBarcodeView, holding the activity, view and
 * flags that its callbacks share. The constructor attaches a camera state listener to the inner
 * barcode view, and creates an inactivity timer and a beep manager for the activity. onPause
 * either finishes the activity at once or sets destroyed, then pauses the view and cancels the
 * timer. showErrorDialog shows an alert only while neither the activity nor this helper is
 * finishing or destroyed, so a pause blocks any later dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;

import com.google.zxing.client.android.BeepManager;
import com.google.zxing.client.android.InactivityTimer;
import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.camera.CameraInstance;

public class BarcodeScanHelper {
    public static final int NONE = 0;
    public final Activity activity;
    public final BeepManager beepManager;
    public final DecoratedBarcodeView barcodeView;
    public int cameraId = -1;
    public final Handler handler;
    public final InactivityTimer inactivityTimer;
    public boolean paused;
    public boolean torchOn = false;
    public boolean beepEnabled = true;
    public String lastResult = "";
    public boolean finishing = false;
    public boolean destroyed = false;

    /**
     * Dispatcher bound to this helper with code 11.
     */
    public final CallbackDispatcher resumeAction = new CallbackDispatcher(this, 11);

    public BarcodeScanHelper(Activity activity, DecoratedBarcodeView barcodeScanner) {
        CaptureCallbackHandler callbackHandler = new CaptureCallbackHandler(this);
        this.paused = false;
        this.activity = activity;
        this.barcodeView = barcodeScanner;
        // Attaching the listener here lets camera state changes from the inner view reach this
        // helper.
        barcodeScanner.getBarcodeView().addStateListener(callbackHandler);
        this.handler = new Handler();
        // The timer fires an ActivityActionRunnable bound to this helper with code 0.
        this.inactivityTimer = new InactivityTimer(activity, new ActivityActionRunnable(this, 0));
        this.beepManager = new BeepManager(activity);
    }

    public final void onPause() {
        DecoratedBarcodeView bcv = this.barcodeView;
        CameraInstance controller = bcv.getBarcodeView().getCameraInstance();
        // Finish right away if the camera is already closed, otherwise wait until it closes
        if (controller == null || controller.isCameraClosed()) {
            this.activity.finish();
        } else {
            // Setting destroyed also makes showErrorDialog do nothing from here on.
            this.destroyed = true;
        }
        // Pausing comes after the camera check, so the check sees the camera state from before the
        // pause.
        bcv.pause();
        this.inactivityTimer.cancel();
    }

    public final void showErrorDialog(String message) {
        Activity activity = this.activity;
        // All three conditions must be false, so no dialog opens over a closing screen.
        if (!activity.isFinishing() && !this.finishing && !this.destroyed) {
            // An empty message falls back to the library's generic camera error text; a null
            // message throws here.
            if (message.isEmpty()) message = activity.getString(R.string.zxing_msg_camera_framework_bug);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(R.string.zxing_app_name));
            builder.setMessage(message);
            builder.setPositiveButton(R.string.zxing_button_ok, new SaveAnywayListener(this, 1));
            builder.setOnCancelListener(new CancelDialogListener(this, 0));
            builder.show();
        }
    }
}
