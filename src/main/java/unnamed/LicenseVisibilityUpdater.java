/*
 * Scrolls one section of a dialog's view into sight when run. The section is chosen from the mode
 * and a version code, and nothing happens once the dialog is no longer showing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mc.amazfit1.R;

public final class LicenseVisibilityUpdater implements Runnable {

    public final int mode;
    public final AlertDialog dialog;
    public final int versionCode;
    public final View view;

    public LicenseVisibilityUpdater(BaseActivity activity, AlertDialog dialog, int versionCode, View view, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.versionCode = versionCode;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View view = this.view;
        int versionCode = this.versionCode;
        Dialog dialog = this.dialog;
        // In mode 0, a version code of exactly 10058 scrolls to containerExtLicense and 10174 or
        // above scrolls to containerAddons2023. Other modes handle only the 10174-or-above case.
        // For example, 10100 does nothing in either mode.
        switch(mode) {
            case 0:
                if (dialog.isShowing()) {
                    if (versionCode == 10058) {
                        UiFormatter.scrollIntoViewParent(view.findViewById(R.id.containerExtLicense));
                    } else if (versionCode >= 10174) {
                        UiFormatter.scrollIntoViewParent(view.findViewById(R.id.containerAddons2023));
                    }
                }
                break;
            default:
                if (dialog.isShowing() && versionCode >= 10174) {
                    UiFormatter.scrollIntoViewParent(view.findViewById(R.id.containerAddons2023));
                }
        }

    }
}
