/*
 * Handles a dialog button by opening one of two screens from the host's activity, picked by kind
 * alone. Kind 0 starts the intent built by MiFitConflictHelper.buildHelpIntent, and any other kind
 * opens SettingsActivity with the boolean extra enableForceNotificationText set to true.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.mc.miband1.ui.settings.SettingsActivity;

public final class SettingsDialogClickListener3 implements DialogInterface.OnClickListener {

    public final IncomingCallOptionListener host;
    public final int kind;

    public SettingsDialogClickListener3(IncomingCallOptionListener host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IncomingCallOptionListener host = this.host;
        switch (this.kind) {
            case 0: {
                Context context = host.activity;
                Intent intent = MiFitConflictHelper.buildHelpIntent(context);
                context.startActivity(intent);
                break;
            }
            default: {
                Context context = host.activity;
                // The intent is built from the application context but started through the
                // activity context.
                Intent intent = new Intent(context.getApplicationContext(), SettingsActivity.class);
                intent.putExtra("enableForceNotificationText", true);
                context.startActivity(intent);
                break;
            }
        }
    }
}
