package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

/**
 * The tutorial button of the firmware warning shown when the band's language is set: it opens
 * the firmware update screen, as the same warning of the app settings screen does, and closes
 * the warning.
 */
public final class TutorialClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public TutorialClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.startActivity(new Intent(this.activity, UpdateFirmwareActivity.class));
        dialog.dismiss();
    }
}
