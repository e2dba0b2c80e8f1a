package unnamed;

import android.view.View;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

// Click listener for the firmware download buttons of the update page.
public final class FirmwareDownloadClickListener implements View.OnClickListener {
    public final DownloadTask host;
    public final int action;
    public final LanguageDictionaries firmwareInfo;

    public FirmwareDownloadClickListener(DownloadTask host, LanguageDictionaries firmwareInfo, int action) {
        this.action = action;
        this.firmwareInfo = firmwareInfo;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        LanguageDictionaries firmwareInfo = this.firmwareInfo;
        DownloadTask host = this.host;
        switch (i) {
            case 0:
                openLanguageFirmware(host.activity, firmwareInfo.getEnglish());
                return;
            case 1:
                UpdateFirmwareActivity activity = host.activity;
                String url = firmwareInfo.getEmojiLatin(UserPreferences.getInstance(activity.getApplicationContext())).getUrl();
                // The two binary downloads differ only in their source and the TileCacheTrimTask
                // argument, which is 26 here and 27 below.
                TileCacheTrimTask task = new TileCacheTrimTask(26);
                activity.downloadFirmware(url, "", true, "firmware.bin", null, task);
                return;
            default:
                UpdateFirmwareActivity activity2 = host.activity;
                String url2 = firmwareInfo.getEmojiAsiatic().getUrl();
                TileCacheTrimTask task2 = new TileCacheTrimTask(27);
                activity2.downloadFirmware(url2, "", true, "firmware.bin", null, task2);
                return;
        }
    }

    /**
     * A language firmware button (English here; Italian, Czech, Slovak and Spanish through their
     * own listeners): a downloadDirect of 1 downloads the file directly as firmware.zip. Any other
     * value passes both links to openMifitFirmware and shows a hint toast.
     */
    public static void openLanguageFirmware(UpdateFirmwareActivity updateFirmwareActivity, UpdateInfo firmware) {
        boolean download = firmware.downloadDirect == 1;
        if (download) {
            updateFirmwareActivity.downloadFirmware(firmware.getUrl(), "", true, "firmware.zip", null, null);
            return;
        }
        updateFirmwareActivity.openMifitFirmware(firmware.getMifitUrl(), firmware.getUrl(), false);
        Toast.makeText(updateFirmwareActivity, updateFirmwareActivity.getString(R.string.firmware_select_mifit_file_hint), 0).show();
    }
}
