/*
 * On selection, passes the update info's link and one version entry's download string to the
 * activity's applyFirmware, with false.
 */
package unnamed;

import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

public final class FirmwareItemBinder extends BaseEventListener {
    public final UpdateInfo firmwareInfo;
    public final UpdateFirmwareActivity activity;

    public FirmwareItemBinder(UpdateFirmwareActivity updateFirmwareActivity, UpdateInfo firmwareInfo) {
        this.firmwareInfo = firmwareInfo;
        this.activity = updateFirmwareActivity;
    }

    @Override
    public final void onSelected(Selectable selectable) {
        // The selectable's type indexes getVersions() directly, so an out-of-range type throws.
        UpdateInfo.VersionEntry firmwareV = this.firmwareInfo.getVersions()[selectable.getType()];

        String link = this.firmwareInfo.getLink();
        String version = firmwareV.download;
        // A null download becomes an empty string, which is also written back into the entry.
        if (version == null) {
            version = "";
            firmwareV.download = "";
        }

        this.activity.applyFirmware(link, version, false);
    }
}
