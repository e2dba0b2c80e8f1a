package unnamed;

import android.view.View;

/**
 * The Czech firmware button of the update page: the same as the English one, for the Czech
 * firmware (FirmwareDownloadClickListener.openLanguageFirmware).
 */
public final class CzechClickListener implements View.OnClickListener {
    public final DownloadTask host;
    public final LanguageDictionaries firmwareInfo;

    public CzechClickListener(DownloadTask host, LanguageDictionaries firmwareInfo) {
        this.host = host;
        this.firmwareInfo = firmwareInfo;
    }

    @Override
    public final void onClick(View v) {
        FirmwareDownloadClickListener.openLanguageFirmware(host.activity, firmwareInfo.getCzech());
    }
}
