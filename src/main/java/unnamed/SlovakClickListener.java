package unnamed;

import android.view.View;

/**
 * The Slovak firmware button of the update page: the same as the English one, for the Slovak
 * firmware (FirmwareDownloadClickListener.openLanguageFirmware).
 */
public final class SlovakClickListener implements View.OnClickListener {
    public final DownloadTask host;
    public final LanguageDictionaries firmwareInfo;

    public SlovakClickListener(DownloadTask host, LanguageDictionaries firmwareInfo) {
        this.host = host;
        this.firmwareInfo = firmwareInfo;
    }

    @Override
    public final void onClick(View v) {
        FirmwareDownloadClickListener.openLanguageFirmware(host.activity, firmwareInfo.getSlovak());
    }
}
