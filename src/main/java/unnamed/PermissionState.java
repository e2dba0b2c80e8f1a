package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The permission that the QR-code button screen needs for its scanner, the camera (BackgroundTask
 * 21 opens the app's settings page when it is missing).
 */
public final class PermissionState {
    public static final PermissionState INSTANCE = new PermissionState();

    private PermissionState() {
    }

    /**
     * Whether the camera may be used. The screen only checks (ask is false); asking needs an
     * activity's permission request, which this check does not make.
     */
    public static boolean isGranted(Context context, boolean ask) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
