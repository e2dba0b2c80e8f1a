/*
 * Reports one integer setting from an AppSettingsV2Activity as a CountProvider count, chosen by
 * the index given at construction. Each call reads the activity field at that moment, so later
 * changes to the field show up.
 */
package unnamed;

import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;

public final class SettingsValueProvider extends CountProvider {
   public final int index;
   public final AppSettingsV2Activity activity;

   @Override
   public final int getCount() {
      // Index picks the activity field to report. Any index outside 0 to 7 reports iconRepeatMode.
      switch (this.index) {
         case 0:
            return this.activity.remindMode;
         case 1:
            return this.activity.selectedTab;
         case 2:
            return this.activity.tabIndex;
         case 3:
            return this.activity.restoreIndex;
         case 4:
            return this.activity.bulkNotificationDelay;
         case 5:
            return this.activity.remindTimes;
         case 6:
            return this.activity.textEffect;
         case 7:
            // Maps the stored size value to its option index.
            switch (this.activity.notificationTextLimit) {
               case 36:
                  return 0;
               case 56:
                  return 1;
               case 76:
               default:
                  return 2;
               case 96:
                  return 3;
               case 220:
                  return 4;
            }
         default:
            return this.activity.iconRepeatMode;
      }
   }

   public SettingsValueProvider(AppSettingsV2Activity activity, int index) {
      this.index = index;
      this.activity = activity;
   }
}
