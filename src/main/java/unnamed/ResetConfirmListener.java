/*
 * Dialog click handler that ignores which button was pressed. It sets the notification-button
 * profiles flag on the UserPreferences from getInstance and saves it, then records a fixed
 * tracking event and shows a short toast.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class ResetConfirmListener implements DialogInterface.OnClickListener {

    final Context context;

    public ResetConfirmListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        userPreferences.setNotificationButtonProfiles(true);

        userPreferences.savePreferences(context);

        AppUtils2.trackEvent(context, "44bab626-d864-4f39-982f-c458fcd3a854");

        AppUtils2.showToast(context, 0, context.getString(R.string.done));
    }
}
