/*
 * Chooses by the mode fixed at construction, not by the button pressed: mode 2 on Android 10 or
 * later asks for background location, and every other case runs the continuation when one was
 * given.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

/**
 * The buttons of the background location notice: 2 (OK) asks for the permission, 1 (ignore)
 * goes on without it.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    /**
     * Request code sent with the permission request, so the activity can tell this request's
     * result apart.
     */
    public static final int REQUEST_BACKGROUND_LOCATION = 10143;

    public final Activity activity;
    public final Runnable continueCallback;
    public final int mode;

    public PermissionDialogListener(Activity activity, Runnable continueCallback, int mode) {
        this.activity = activity;
        this.continueCallback = continueCallback;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Before Android 10 there is no separate background location permission, so mode 2 goes on
        // as mode 1 does.
        if (this.mode == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, REQUEST_BACKGROUND_LOCATION);
            // The continuation is not run here.
            return;
        }
        if (this.continueCallback != null) {
            this.continueCallback.run();
        }
    }
}
