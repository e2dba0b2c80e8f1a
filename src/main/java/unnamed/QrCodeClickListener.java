/*
 * Click listener for `ButtonQrCodeActivity`. Action 0 starts a barcode scan through the ZXing
 * `IntentIntegrator` with a prompt and locked orientation. Any other action checks the configured
 * state, then saves the QR code and opens the saved file through an intent that carries its path.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.button.ButtonQrCodeActivity;

import java.io.File;
import java.util.HashMap;

public final class QrCodeClickListener
implements View.OnClickListener {
    public final int action;
    public final ButtonQrCodeActivity activity;

    public QrCodeClickListener(ButtonQrCodeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ButtonQrCodeActivity activity = this.activity;
        switch (this.action) {
            case 0:
                try {
                    IntentIntegrator integrator = new IntentIntegrator(activity);
                    java.util.Map extras = integrator.getMoreExtras();
                    String prompt = activity.getString(R.string.scan);
                    // The prompt extra is added only when the string is not null.
                    if (prompt != null) {
                        extras.put("PROMPT_MESSAGE", prompt);
                    }
                    extras.put("SCAN_ORIENTATION_LOCKED", Boolean.TRUE);
                    integrator.initiateScan();
                }
                catch (Throwable throwable) {
                    // Any failure while starting the scan is shown as a "Not available" toast with
                    // the error message.
                    Toast.makeText(activity, "Not available\n" + throwable.getMessage(), 1).show();
                }
                return;
            default:
                // When the resolved state equals the value from `readByteAt(49)`, only the
                // pro-only toast is shown and nothing is saved.
                if (ConfigLoader.getInstance().resolveState(activity.getApplicationContext()) == ConfigLoader.readByteAt(49)) {
                    Toast.makeText(activity, activity.getString(R.string.pro_only), 1).show();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.loading), 1).show();
                    int mode = ButtonQrCodeActivity.defaultValue;
                    // The save runs before the file lookup. If no file exists afterwards, only the
                    // loading toast is shown.
                    activity.saveQrCode(false);
                    File file = activity.buttonAction.getQrCodeFile(activity.getApplicationContext());
                    if (file.exists()) {
                        Intent intent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
                        intent.putExtra("d4a8f7c6-5402-4fd8-849e-6ed6cdf5e522", file.getAbsolutePath());
                        AppUtils2.startActivitySafely(activity.getApplicationContext(), intent);
                    }
                }
                return;
        }
    }
}
