package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.AuthKeyActivity;

/**
 * The lite main screen's dealings with the band maker's official app: the service is asked whether
 * that app's notification access is on (as the main screen asks), the band is set up without the
 * official app through its auth key, and a loading dialog is shown while the screen waits.
 */
public final class OfficialAppHelper {
    private OfficialAppHelper() {
    }

    /** The service's answer arrives as an int: 0 when the official app lacks notification access. */
    public static void checkNotificationAccess(Context context, final ResultCallback<Integer> callback) {
        AppUtils2.sendRequest(context, "65ae6f0b-453c-4046-8653-7a4b17a698e0", "99fd79fd-0acc-42b6-836c-19137b7d72e1",
                new CallbackWrapper(new ResultHandler() {
                    @Override
                    public void handle(Object result) {
                        callback.onResult((Integer) result);
                    }
                }, 1), 1000);
    }

    /** Pairing without the official app goes through the auth key screen. */
    public static void disableOfficialApp(Activity activity) {
        activity.startActivity(new Intent(activity, AuthKeyActivity.class));
    }

    public static Dialog createDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setIndeterminate(true);
        dialog.setMessage(activity.getString(R.string.loading));
        return dialog;
    }
}
