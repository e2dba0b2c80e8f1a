package unnamed;

import android.view.View;

/**
 * The Spanish firmware button of the update page: the same as the English one, for the Spanish
 * firmware (FirmwareDownloadClickListener.openLanguageFirmware).
 */
public final class FirmwareSelectClickListener2 implements View.OnClickListener {
    public final DownloadTask host;
    public final LanguageDictionaries firmwareInfo;

    public FirmwareSelectClickListener2(DownloadTask host, LanguageDictionaries firmwareInfo) {
        this.host = host;
        this.firmwareInfo = firmwareInfo;
    }

    @Override
    public final void onClick(View v) {
        FirmwareDownloadClickListener.openLanguageFirmware(host.activity, firmwareInfo.getSpanish());
    }
}
