/*
 * Click listener for the music button fragment; its action code selects one of five responses.
 * Code 0 opens a guide and hides the disabled-buttons warning, and code 1 opens the overlay
 * permission screen for this package. Code 2 asks to ignore battery optimizations, code 3 requests
 * the companion background permissions, and any other code opens the fragment's second guide. The
 * two settings screens and the permission request all use request code 10034, so the fragment's
 * result handling sees one code for all three.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.mc.amazfit1.R;

public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final ButtonMusicFragment fragment;

    public PermissionClickListener(ButtonMusicFragment buttonMusicFragment, int i) {
        this.action = i;
        this.fragment = buttonMusicFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ButtonMusicFragment buttonMusicFragment = this.fragment;
        switch (i) {
            case 0:
                AppUtils2.openGuide(buttonMusicFragment.getContext(), "8d055475-0959-4f27-9b1d-3539a2313c63");
                // 8 is View.GONE, so the warning also stops taking layout space once the guide has
                // been opened.
                buttonMusicFragment.rootView.findViewById(R.id.relativeButtonsDisabledWarning).setVisibility(8);
                return;
            case 1:
                // The package: URI limits the settings screen to this app.
                buttonMusicFragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + buttonMusicFragment.getContext().getPackageName())), 10034);
                return;
            case 2:
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                intent.setData(Uri.parse("package:" + buttonMusicFragment.getContext().getPackageName()));
                buttonMusicFragment.startActivityForResult(intent, 10034);
                return;
            case 3:
                BleScanManager bleScanManager = BleScanManager.INSTANCE;
                FragmentActivity activity = buttonMusicFragment.getActivity();
                // The request is made only with a live activity, on API 26 or later, and when
                // either permission is missing. 0 is PERMISSION_GRANTED, so both must be granted
                // to skip it.
                if (activity != null && Build.VERSION.SDK_INT >= 26 && (ContextCompat.checkSelfPermission(activity, "android.permission.REQUEST_COMPANION_USE_DATA_IN_BACKGROUND") != 0 || ContextCompat.checkSelfPermission(activity, "android.permission.REQUEST_COMPANION_RUN_IN_BACKGROUND") != 0)) {
                    // Both permissions are requested together even when only one of them is
                    // missing.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.REQUEST_COMPANION_USE_DATA_IN_BACKGROUND", "android.permission.REQUEST_COMPANION_RUN_IN_BACKGROUND"}, 10034);
                    return;
                }
                return;
            default:
                buttonMusicFragment.openZeppOsGuide();
                return;
        }
    }
}
