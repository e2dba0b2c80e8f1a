/*
 * Handles clicks on a firmware list entry, acting through the UpdateFirmwareActivity held by the
 * DownloadTask: an entry whose firmware lists versions is passed on for selection, and one without
 * versions has its link and download applied directly.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

public final class SpanishClickListener implements View.OnClickListener {
    public final FirmwareCatalog entry;
    public final DownloadTask holder;

    public SpanishClickListener(DownloadTask downloadTask, FirmwareCatalog fwItem) {
        this.entry = fwItem;
        this.holder = downloadTask;
    }

    @Override
    public final void onClick(View v) {
        FirmwareCatalog firmwareEntry = this.entry;

        // With no versions to choose from, the link and download are applied at once with false,
        // and a short toast shows the file-selection hint string.
        if (firmwareEntry.getFirmware().getVersions().length > 0) {
            UpdateFirmwareActivity updateFirmwareActivity = this.holder.activity;
            updateFirmwareActivity.selectFirmware(firmwareEntry.getFirmware());
        } else {
            UpdateFirmwareActivity updateFirmwareActivity2 = this.holder.activity;
            updateFirmwareActivity2.applyFirmware(firmwareEntry.getFirmware().getLink(), firmwareEntry.getFirmware().getDownload(), false);
            Toast.makeText(updateFirmwareActivity2, updateFirmwareActivity2.getString(R.string.firmware_select_mifit_file_hint), Toast.LENGTH_SHORT).show();
        }

    }
}
