package unnamed;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

/**
 * A screen that needs the location permission. When it is missing, the screen shows its notice
 * and a dialog that explains why and asks for it; dialog is the one shown last.
 */
public class PermissionFragment extends Fragment {
    public static final int REQUEST_LOCATION = 10;

    public Dialog dialog;

    public void showLocationPermissionDialog(View view) {
        dialog = new MaterialAlertDialogBuilder(view.getContext())
                .setTitle(R.string.notice_alert_title)
                .setMessage(R.string.permission_location_warning)
                .setPositiveButton(android.R.string.ok, (d, which) -> requestPermissions(
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
