package unnamed;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.button.CameraActivity;

/**
 * The camera screen's two buttons: kind 0 closes the screen, kind 1 asks before deleting the
 * picture just taken (DialogClickListener5 kind 4 deletes it and closes the screen).
 */
public final class CameraClickListener implements View.OnClickListener {
    public final CameraActivity mainActivity;
    public final int kind;

    public CameraClickListener(CameraActivity mainActivity, int kind) {
        this.mainActivity = mainActivity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CameraActivity activity = this.mainActivity;
        if (this.kind == 0) {
            activity.finish();
            return;
        }
        new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.delete_confirm))
                .setPositiveButton(activity.getString(android.R.string.yes), new DialogClickListener5(this, 4))
                .setNegativeButton(activity.getString(android.R.string.no), null).show();
    }
}
