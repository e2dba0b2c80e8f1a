/*
 * Runs one of several UI steps on the firmware update screen, chosen by the action code given at
 * construction. Code 0 applies the launching intent's extras by hiding and preselecting firmware
 * type radio buttons, then starts a download of the given version with firmware.bin as the file
 * name. Code 1 shows a toast that the named file was not found in the archive. Any other code
 * reveals the update controls for a chosen file and picks a status message from the activity's
 * resourceTypeHolder. On an Arc device whose held type is FIRMWARE, that path shows a notice
 * dialog instead of the controls.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

public final class FirmwareUpdateRunnable implements Runnable {
   public final int action;
   public final UpdateFirmwareActivity activity;
   public final String version;

   public FirmwareUpdateRunnable(UpdateFirmwareActivity activity, String version, int action) {
      this.action = action;
      this.version = version;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int action = this.action;
      UpdateFirmwareActivity activity = this.activity;
      String version = this.version;

      switch(action) {
      case 0:
         // Each character '0' through '5' in this extra hides the matching radio button as GONE;
         // other characters are ignored, and repeats just hide it again, so "13" removes radios 1
         // and 3.
         String radiosHide = activity.getIntent().getStringExtra("radiosHide");
         if(!TextUtils.isEmpty(radiosHide)) {
            for(int index = 0; index < radiosHide.length(); ++index) {
               // 48 is the char code of '0', so this chain maps the characters '0' to '5' onto
               // radios 0 to 5.
               if(radiosHide.charAt(index) == 48) {
                  activity.radioFirmwareType0.setVisibility(8);
               } else if(radiosHide.charAt(index) == 49) {
                  activity.radioFirmwareType1.setVisibility(8);
               } else if(radiosHide.charAt(index) == 50) {
                  activity.radioFirmwareType2.setVisibility(8);
               } else if(radiosHide.charAt(index) == 51) {
                  activity.radioFirmwareType3.setVisibility(8);
               } else if(radiosHide.charAt(index) == 52) {
                  activity.radioFirmwareType4.setVisibility(8);
               } else if(radiosHide.charAt(index) == 53) {
                  activity.radioFirmwareType5.setVisibility(8);
               }
            }
         }

         // A missing extra defaults to 0, so radio 0 gets checked; values outside 0 to 5 check
         // nothing.
         int firmwareType = activity.getIntent().getIntExtra("firmwareType", 0);
         if(firmwareType != 0) {
            if(firmwareType != 1) {
               if(firmwareType != 2) {
                  if(firmwareType != 3) {
                     if(firmwareType != 4) {
                        if(firmwareType == 5) {
                           activity.radioFirmwareType5.setChecked(true);
                        }
                     } else {
                        activity.radioFirmwareType4.setChecked(true);
                     }
                  } else {
                     activity.radioFirmwareType3.setChecked(true);
                  }
               } else {
                  activity.radioFirmwareType2.setChecked(true);
               }
            } else {
               activity.radioFirmwareType1.setChecked(true);
            }
         } else {
            activity.radioFirmwareType0.setChecked(true);
         }

         // The download starts only after the radio choice is set, with an empty second argument
         // and firmware.bin as the file name.
         activity.downloadFirmware(this.version, "", true, "firmware.bin", null, null);
         return;
      case 1:
         // Length flag 1 is Toast.LENGTH_LONG.
         Toast.makeText(activity, "File " + version + " not found in the archive", 1).show();
         return;
      default:
         UserPreferences preferences = UserPreferences.getInstance(activity.getApplicationContext());
         // On an Arc device with FIRMWARE held, the update controls stay hidden and only a notice
         // dialog appears.
         if(preferences.isArcDevice() && activity.resourceTypeHolder.get() == ResourceType.FIRMWARE) {
            (new MaterialAlertDialogBuilder(activity)).setTitle(activity.getString(R.string.notice_alert_title)).setMessage(R.string.firmware_update_only_font_firmware).setPositiveButton(activity.getString(android.R.string.ok), new DialogClickListener9(3)).show();
         } else {
            // Swaps the custom-file container for the update panel, leaving Start Update enabled
            // while the get and choose buttons are disabled.
            activity.findViewById(R.id.containerCustomFirmwareFile).setVisibility(8);
            activity.findViewById(R.id.containerUpdate).setVisibility(0);
            activity.findViewById(R.id.buttonStartUpdate).setEnabled(true);
            activity.findViewById(R.id.buttonGetFirmwareFile).setEnabled(false);
            activity.findViewById(R.id.buttonChooseFirmwareFile).setEnabled(false);
            TextView newVersionView = (TextView)activity.findViewById(R.id.textViewNewVersion);
            // An empty version or the value "255" hides the version label instead of filling it.
            if(!TextUtils.isEmpty(version) && !version.equals("255")) {
               newVersionView.setText(activity.getString(R.string.new_version) + ": " + version);
               newVersionView.setVisibility(0);
            } else {
               newVersionView.setVisibility(8);
            }

            // Maps the ordinal to a status text: 17 gives watch face and 18 gives app JS. Both 21
            // and 1 give font firmware, because case 1 breaks out of the switch to the font line.
            // 2 to 4 give resource, 5 to 7 give GPS, and all others give plain firmware.
            int ordinal = activity.resourceTypeHolder.get().ordinal();
            if(ordinal != 17) {
               if(ordinal != 18) {
                  if(ordinal != 21) {
                     switch(ordinal) {
                     case 1:
                        break;
                     case 2:
                     case 3:
                     case 4:
                        activity.showFileStatus(activity.getString(R.string.firmware_res_valid_file));
                        return;
                     case 5:
                     case 6:
                     case 7:
                        activity.showFileStatus(activity.getString(R.string.firmware_gps_valid_file));
                        return;
                     default:
                        activity.showFileStatus(activity.getString(R.string.firmware_valid_file));
                        // Only the plain firmware branch compares versions; a negative result from
                        // compareFirmwareVersion adds the update warning notice after the status.
                        if(!TextUtils.isEmpty(version) && !version.equals("255") && ColorMath.compareFirmwareVersion(preferences, version) < 0) {
                           UiHelper.showNotice(activity, activity.getString(R.string.new_firmware_update_warning));
                        }

                        return;
                     }
                  }

                  activity.showFileStatus(activity.getString(R.string.firmware_font_valid_file));
               } else {
                  activity.showFileStatus(activity.getString(R.string.appjs_valid_file));
               }
            } else {
               activity.showFileStatus(activity.getString(R.string.wathface_valid_file));
            }
         }
      }

   }
}
