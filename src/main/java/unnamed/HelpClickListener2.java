/*
 * Handles clicks on the help and contact screen, with mode choosing the action. Modes 1 and 2 show
 * notice dialogs whose buttons report back through ClickCallback codes 6 and 7. Mode 3 opens the
 * pairing help and closes this screen. Mode 0 calls FileDeleter.run. The remaining modes open a
 * link in a viewer, each link from a different source. The mode 4 link opens a chat app, and a
 * notice is shown if that fails.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.util.Supplier;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.help.HelpContactUsActivity;
import com.mc.miband1.ui.help.HelpPairingActivity;

public final class HelpClickListener2 implements View.OnClickListener {
    public final int mode;
    public final HelpContactUsActivity activity;

    public HelpClickListener2(HelpContactUsActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                FileDeleter.run(this.activity, null);
                return;
            case 1: {
                UiHelper.showSimpleDialog(this.activity, this.activity.getString(R.string.notice_alert_title), this.activity.getString(R.string.help_known_bugs_hint), new ClickCallback(this, 6));
                return;
            }
            case 2: {
                UserPreferences.getInstance(this.activity.getApplicationContext());
                // The message is three strings joined by "\n": the slow-app hint, the auto-backup
                // setting label and the voice-messages button label.
                String message = StringConcat.builder(StringConcat.builder(this.activity.getString(R.string.help_app_slow_hint), "\n")
                        .append(this.activity.getString(R.string.settings_autobackup)).toString(), "\n")
                        .append(this.activity.getString(R.string.button_voice_messages)).toString();
                UiHelper.showSimpleDialog(this.activity, this.activity.getString(R.string.notice_alert_title), message, new ClickCallback(this, 7));
                return;
            }
            case 3: {
                HelpContactUsActivity activity = this.activity;
                // finish() runs right after the pairing screen is started, so this activity closes
                // and is not returned to on back.
                activity.startActivity(new Intent(this.activity, HelpPairingActivity.class));
                this.activity.finish();
                return;
            }
            case 4: {
                int defaultValue = HelpContactUsActivity.DEFAULT_VALUE;
                // startActivity throws when no installed app can view the tg link; the catch
                // prints the trace and shows a notice instead of crashing.
                try {
                    Uri parse = Uri.parse("tg://resolve?domain="+new String(new byte[]{}));
                    Intent it = new Intent(Intent.ACTION_VIEW,parse);
                    activity.startActivity(it);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    UiHelper.showNotice(activity, new ConfigStrings(22).toString()+" @"+new String(new byte[]{}));
                }
                return;
            }
            case 5: {
                Supplier supplier = SupplierHolder.supplier;
                // The URL comes from AppUtils2.buildUrl with an empty path argument.
                Uri uri = Uri.parse(AppUtils2.buildUrl(""));
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                activity.startActivity(intent);
                return;
            }
            case 6: {
                // Mode 6 and the default case both use index 23, but from different string
                // sources, ConfigStrings and StringByIndex.
                Uri uri = Uri.parse(new ConfigStrings(23).toString());
                Intent intent = new Intent("android.intent.action.VIEW",uri);
                activity.startActivity(intent);
                return;
            }
            default: {
                Supplier supplier = SupplierHolder.supplier;
                Uri uri = Uri.parse(new StringByIndex(23).toString());
                Intent intent = new Intent("android.intent.action.VIEW",uri);
                activity.startActivity(intent);
                return;
            }
        }
    }


}
