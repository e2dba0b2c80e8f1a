/*
 * Click handler for the help screen that picks its action by clickType. A clickType of 0 opens a
 * fixed link with a view intent, in whichever app handles it. Any other value shows a notice
 * dialog with the setup menu hint and two buttons.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.button.ButtonMiBand3HelpActivity;

public final class HelpOptionClickListener implements View.OnClickListener {

    public final ButtonMiBand3HelpActivity activity;
    public final int clickType;

    public HelpOptionClickListener(ButtonMiBand3HelpActivity activity, int clickType) {
        this.activity = activity;
        this.clickType = clickType;
    }

    @Override
    public void onClick(View view) {
        switch (clickType) {
            case 0: {
                // The link is held as raw bytes and turned into a String with the platform default
                // charset before it is parsed into a Uri.
                byte[] bytes = new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 121, 111, 117, 116, 117, 46, 98, 101, 47, 75, 109, 109, 67, 84, 109, 117, 65, 106, 103, 81};
                String url = new String(bytes);
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                break;
            }
            default: {
                // Each dialog button gets its own listener here. The positive one keeps a
                // reference to this listener, and the negative one is built from a number only.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setTitle(activity.getString(R.string.notice_alert_title)).
                        setMessage(activity.getString(R.string.setup_miband_menu_hint)).
                        setPositiveButton(activity.getString(17039370),new DialogClickListener5(this,3)).
                        setNegativeButton(activity.getString(17039360),new DialogCancelListener2(26)).show();
                break;
            }
        }
    }
}
