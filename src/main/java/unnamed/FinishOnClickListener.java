/*
 * Finishes the AppSettingsBaseActivity from a dialog button; the result it sets depends on caseId
 * and on whether the activity's app is a CallNotification.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.mc.miband1.model.CallNotification;

/**
 * Dialog button listener for AppSettingsBaseActivity. caseId picks the action: 0 finishes with a result, and
 * any other value saves settings and then finishes.
 */
public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final AppSettingsBaseActivity activity;

    public FinishOnClickListener(AppSettingsBaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface anInterface, int i) {
        switch (caseId) {
            case 0: {
                Intent intent = AppUtils2.createIntent("10001");
                // For a CallNotification app the result is plain RESULT_OK and the intent built
                // above is not attached; any other app gets result code 10001 carrying that
                // intent.
                if (activity.app instanceof CallNotification) {
                    activity.setResult(Activity.RESULT_OK);
                } else {
                    activity.setResult(10001, intent);
                }
                activity.finish();
                break;
            }
            default: {
                // Saving runs first and finish second, and both happen on the same click for every
                // caseId other than 0.
                activity.saveAppSettings();
                activity.finish();
                break;
            }
        }
    }
}
