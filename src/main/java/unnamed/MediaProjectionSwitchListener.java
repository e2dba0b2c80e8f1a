/*
 * Copies a switch's checked state into one of three flags on the settings activity, chosen by
 * switchId: 0 sets thirdOptionChecked, 1 sets firstOptionChecked and any other id sets
 * secondOptionChecked.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.ui.settings.MediaProjectionSettingsActivity;

public final class MediaProjectionSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final int switchId;
   public final MediaProjectionSettingsActivity activity;

   public MediaProjectionSwitchListener(MediaProjectionSettingsActivity activity, int switchId) {
      this.switchId = switchId;
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      switch(this.switchId) {
      case 0:
         this.activity.thirdOptionChecked = isChecked;
         return;
      case 1:
         this.activity.firstOptionChecked = isChecked;
         return;
      default:
         this.activity.secondOptionChecked = isChecked;
      }

   }
}
