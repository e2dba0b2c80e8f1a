/*
 * Receives the results of an Android companion-device association request. When a device is found,
 * the IntentSender is wrapped in a PendingIntentParcel and launched through the activity-result
 * launcher. When association fails, false and the failure text go to the PairAction. Launch errors
 * are shown to the user as a long toast, while errors thrown by the PairAction are only printed.
 */
package unnamed;

import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.IntentSender;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import com.mc.amazfit1.R;

public final class CompanionPairingCallback extends CompanionDeviceManager.Callback {
    public final ActivityResultLauncher callback;
    public final Context context;
    public final PairAction resultCallback;

    public CompanionPairingCallback(ActivityResultLauncher callback, PairAction resultCallback, Context context) {
        super();
        this.callback = callback;
        this.context = context;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onDeviceFound(IntentSender intentSender) {
        try {
            this.callback.launch(new PendingIntentParcel.PendingIntentBuilder(intentSender).build(), null);
        } catch (Exception e) {
            e.printStackTrace();
            Context context = this.context;
            Toast.makeText(context, context.getString(R.string.failed) + "\n" + e.getMessage(), 1).show();
        }
    }

    @Override
    public final void onFailure(CharSequence charSequence) {
        try {
            // A null failure text becomes "Unknown", so the PairAction never gets a null message
            // from here.
            this.resultCallback.accept(Boolean.FALSE, charSequence != null ? charSequence.toString() : "Unknown");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
