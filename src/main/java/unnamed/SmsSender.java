package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The phone's SMS path for quick replies: it can send only on a phone with telephony whose user
 * has granted the SMS permission (ButtonSettingsFragment.requestSmsPermissions asks for it).
 */
public final class SmsSender {
    public final Context context;

    public SmsSender(Context context) {
        this.context = context;
    }

    public final boolean isAvailable() {
        return context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                && ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED;
    }
}
