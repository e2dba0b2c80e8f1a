/*
 * Handles a tap on a firmware catalog entry by passing its update info to the
 * UpdateFirmwareActivity held by the DownloadTask.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

public final class FirmwareSelectClickListener implements View.OnClickListener {
   public final FirmwareCatalog item;
   public final DownloadTask holder;

   public FirmwareSelectClickListener(DownloadTask holder, FirmwareCatalog item) {
      this.item = item;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      FirmwareCatalog item = this.item;
      int length = item.getInfo().getVersions().length;
      UpdateFirmwareActivity activity = this.holder.activity;
      // An entry that lists versions is passed whole to selectFirmware. An entry with none has its
      // link and download applied directly, and a hint toast is shown.
      if(length > 0) {
         UpdateInfo info = item.getInfo();
         int state = UpdateFirmwareActivity.INIT_STATE;
         activity.selectFirmware(info);
         return;
      }
      String link = item.getInfo().getLink();
      String download = item.getInfo().getDownload();
      int state = UpdateFirmwareActivity.INIT_STATE;
      // The third argument is always false here.
      activity.applyFirmware(link, download, false);
      Toast.makeText(activity, activity.getString(R.string.firmware_select_mifit_file_hint), Toast.LENGTH_SHORT).show();
   }
}
