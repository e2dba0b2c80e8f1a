package unnamed;

import android.view.View;

/**
 * The Italian firmware button of the update page: the same as the English one, for the Italian
 * firmware (FirmwareDownloadClickListener.openLanguageFirmware).
 */
public final class ItalianClickListener implements View.OnClickListener {
    public final DownloadTask host;
    public final LanguageDictionaries firmwareInfo;

    public ItalianClickListener(DownloadTask host, LanguageDictionaries firmwareInfo) {
        this.host = host;
        this.firmwareInfo = firmwareInfo;
    }

    @Override
    public final void onClick(View v) {
        FirmwareDownloadClickListener.openLanguageFirmware(host.activity, firmwareInfo.getItalian());
    }
}
