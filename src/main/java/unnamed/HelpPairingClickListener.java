package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.help.HelpPairingActivity;
import com.mc.miband1.ui.main10.notif.AppsActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class HelpPairingClickListener implements View.OnClickListener {
    public final int mode;
    public final HelpPairingActivity activity;

    public HelpPairingClickListener(HelpPairingActivity helpPairingActivity, int i) {
        this.mode = i;
        this.activity = helpPairingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HelpPairingActivity helpPairingActivity = this.activity;
        switch (this.mode) {
            case 0:
                Intent intent = new Intent(helpPairingActivity.getApplicationContext(), SettingsActivity.class);
                intent.putExtra("miFitInstalledForce", true);
                helpPairingActivity.startActivity(intent);
                return;
            case 1:
                Intent intent2 = new Intent(helpPairingActivity, WebBrowserActivity.class);
                intent2.putExtra("", helpPairingActivity.getString(R.string.help));
                intent2.putExtra("", 2);
                intent2.putExtra("", AppStrings.getSystemTag() + "help/powersavingVendor.php?vendor=" + Build.MANUFACTURER.toLowerCase().replaceAll(" ", "-") + "&lang=" + AppUtils2.getLanguageCode());
                helpPairingActivity.startActivity(intent2);
                return;
            case 2:
                UserPreferences userPreferences = UserPreferences.getInstance(helpPairingActivity.getApplicationContext());
                if (userPreferences.isMiBandVersion6()) {
                    userPreferences.setMiBandUserID(0L);
                } else if (userPreferences.isTestBandUser()) {
                    userPreferences.toggleMiBandUserID();
                } else {
                    userPreferences.setMiBandUserID(0L);
                }
                userPreferences.setMiBand("", "", true);
                userPreferences.setMiBandName("", true);
                userPreferences.resetMiBandVersion();
                userPreferences.setUserInfo(null);
                userPreferences.savePreferences(helpPairingActivity.getApplicationContext());
                AppUtils2.sendAppBroadcast(helpPairingActivity.getApplicationContext(), "");
                helpPairingActivity.startActivity(ApplicationMC.createExitIntent(helpPairingActivity));
                helpPairingActivity.finish();
                return;
            default:
                Intent intent3 = new Intent(helpPairingActivity, AppsActivity.class);
                intent3.putExtra("", 9);
                helpPairingActivity.startActivity(intent3);
                helpPairingActivity.finish();
                return;
        }
    }
}
