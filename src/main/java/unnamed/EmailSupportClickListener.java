/*
 * Handles a click by either showing a pairing hint or opening an email chooser for the support
 * address. The email subject describes the paired band. The context comes from the host's weak
 * reference, so a cleared reference makes the click do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

final public class EmailSupportClickListener implements View.OnClickListener {

    public final WatchfaceAdapter host;

    public EmailSupportClickListener(WatchfaceAdapter host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Context context = (Context) this.host.contextRef.get();
        if (context == null) {
            return;
        }
        UserPreferences newPrefs = UserPreferences.getInstance(context);
        // When isBandSourceS4 is true, or the band source is zero or below, a notice dialog
        // carrying WatchActionRunnable code 26 is shown and no email is built.
        if (newPrefs.isBandSourceS4() || newPrefs.getBandSource() <= 0) {

            UiHelper.showSimpleDialog(context, context.getString(R.string.notice_alert_title), context.getString(R.string.help_pairing_missing_hint),
                    new WatchActionRunnable(context, 26));
            return;
        }

        Intent emailIntent = new Intent("android.intent.action.SEND_MULTIPLE");
        emailIntent.setType("message/rfc822");
        String label = AppConstants.getSupportEmail();
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{label});

        StringBuilder sb = new StringBuilder()
                .append(context.getString(R.string.app_name_short)).append(" ");
        // The subject reads: short app name, "(g): my ", band name, " is ", MAC, then
        // "(source-flag) - Submit a watchface". For example, band source 3 with no official app
        // installed gives "(3-0)".
        sb.append("(g): my ");
        String prefMiBandName = newPrefs.getMiBandName();
        sb.append(prefMiBandName);
        sb.append(" is ");
        sb.append(newPrefs.getMiBandMAC());
        sb.append("(");
        sb.append(newPrefs.getBandSource());
        sb.append("-");
        String milabel = "0";
        // The flag is 1 only when isOfficialAppInstalled returns true for this context.
        if (MiFitConflictHelper.isOfficialAppInstalled(context, false)) {
            milabel = "1";
        }

        sb.append(milabel);
        sb.append(") - Submit a watchface");
        emailIntent.putExtra("android.intent.extra.SUBJECT", sb.toString());
        Intent chooserIntent = Intent.createChooser(emailIntent, context.getString(R.string.support_write_email));
        chooserIntent.setFlags(0x10000000);
        context.startActivity(chooserIntent);
    }
}
