/*
 * Handles a click on a firmware entry by acting on the update info from getCzech. If that info
 * lists versions, it is passed to the activity's selectFirmware. Otherwise its link and download
 * are applied directly and a hint is shown.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

public final class FirmwareFileClickListener implements View.OnClickListener {
  public final LanguageDictionaries firmware;
  public final DownloadTask holder;

  public FirmwareFileClickListener(final DownloadTask holder, final LanguageDictionaries firmware) {
    this.firmware = firmware;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // At least one version leads to selection. An empty versions array leads to the direct apply.
    if (this.firmware.getCzech().getVersions().length > 0) {
      final UpdateInfo selectedFirmware = this.firmware.getCzech();
      UpdateFirmwareActivity activity = this.holder.activity;
      activity.selectFirmware(selectedFirmware);
    } else {
      UpdateFirmwareActivity activity = this.holder.activity;
      activity.applyFirmware(this.firmware.getCzech().getLink(), this.firmware.getCzech().getDownload(), false);
      // 0 is Toast.LENGTH_SHORT. The hint string is read from the same activity.
      Toast.makeText(activity, activity.getString(R.string.firmware_select_mifit_file_hint), 0).show();
    }
  }
}
