/*
 * Handles a sleep-settings switch in SleepFragment. The mode, fixed at construction, chooses which
 * preference the new checked state updates. Most modes write the value to UserPreferences and save
 * it, and some then broadcast a sleep refresh, update part of the fragment or show a notice
 * dialog. Each call fetches the UserPreferences instance again for the fragment's context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.Locale;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final int mode;
   public final SleepFragment fragment;

   public SettingsSwitchListener(SleepFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      UserPreferences preferences;
      switch (this.mode) {
         case 0:
            preferences = UserPreferences.getInstance(this.fragment.getContext());
            // Inverted: the stored flag is a disable flag, so checking the switch stores false.
            preferences.setSleepAsAndroidDisable(!isChecked);
            preferences.savePreferences(this.fragment.getContext());
            SleepFragment.updateSasButton(this.fragment.rootView);
            break;
         case 1:
            preferences = UserPreferences.getInstance(this.fragment.getContext());
            // On the device model matching code 46 the setting is not saved; only the fragment's
            // host dialog is dismissed, if one is present.
            if (new DeviceHelper().getDeviceModel(this.fragment.getContext()) == DeviceHelper.getModelCode(46)) {
               ProgressDialog2 host = this.fragment.host;
               if (host != null) {
                  host.dismiss();
               }
            } else {
               preferences.setSleepNotification(isChecked);
               preferences.savePreferences(this.fragment.getContext());
            }
            break;
         case 2:
            preferences = UserPreferences.getInstance(this.fragment.getContext());
            preferences.setSleepGraphDetailsHeartAvgMode(isChecked);
            preferences.savePreferences(this.fragment.getContext());
            // The refresh is broadcast only after the save, so the value is already stored when it
            // goes out.
            AppUtils2.sendBroadcast(this.fragment.getContext(), "com.mc.miband.uiSleepRefresh");
            break;
         case 3:
            preferences = UserPreferences.getInstance(this.fragment.getContext());
            preferences.setSleepParseAllDay(isChecked);
            preferences.savePreferences(this.fragment.getContext());
            this.fragment.updateAllDayStart();
            break;
         case 4:
            preferences = UserPreferences.getInstance(this.fragment.getContext());
            preferences.setSleepWalkingDetection(isChecked);
            preferences.savePreferences(this.fragment.getContext());
            // The notice appears only when the option is being enabled while the sleep parser
            // version is something other than 3.
            if (isChecked && preferences.getSleepParserVersion() != 3) {
               String message;

               try {
                  // Inserts "4.8" into the localized notice. If formatting throws, for example on
                  // a translation with a broken placeholder, the catch retries with the English
                  // resource.
                  message = String.format(this.fragment.getString(R.string.sleep_require_version_notice), "4.8");
               } catch (Exception e) {
                  // Fall back to the English text
                  Context context = this.fragment.getContext();
                  Locale locale = new Locale("en");
                  // Copies the current configuration before switching its locale to English, so
                  // the app's own configuration stays unchanged.
                  Configuration configuration = new Configuration(context.getResources().getConfiguration());
                  configuration.setLocale(locale);
                  message = String.format(context.createConfigurationContext(configuration).getText(R.string.sleep_require_version_notice).toString(), "4.8");
               }

               // The dialog is not cancelable, so it closes only through OK, which runs
               // DialogClickListener7 with mode 0.
               new MaterialAlertDialogBuilder(this.fragment.getContext())
                       .setTitle(this.fragment.getString(R.string.notice_alert_title))
                       .setMessage(message)
                       .setCancelable(false)
                       .setPositiveButton(this.fragment.getString(android.R.string.ok), new DialogClickListener7(this.fragment, 0))
                       .show();
            }
            break;
         case 5:
            preferences = UserPreferences.getInstance(this.fragment.getContext());
            preferences.setSleepIncludeAwakeMinutes(isChecked);
            preferences.savePreferences(this.fragment.getContext());
            AppUtils2.sendBroadcast(this.fragment.getContext(), "com.mc.miband.uiSleepRefresh");
            break;
         case 6:
            preferences = UserPreferences.getInstance(this.fragment.getContext());
            preferences.setHideSleepQuality(isChecked);
            preferences.savePreferences(this.fragment.getContext());
            AppUtils2.sendBroadcast(this.fragment.getContext(), "com.mc.miband.uiSleepRefresh");
            break;
         default:
            preferences = UserPreferences.getInstance(this.fragment.getContext());
            // Sleep heart tracking is stored only when the device supports heart rate, and
            // enabling it also calls SleepHeartHelper.onEnabled.
            if (preferences != null && preferences.isHeartRateSupported()) {
               UserPreferences.getInstance(this.fragment.getContext()).setSleepHeart(isChecked);
               UserPreferences.getInstance(this.fragment.getContext()).savePreferences(this.fragment.getContext());
               if (isChecked) {
                  SleepHeartHelper.onEnabled(this.fragment.getContext());
               }
            } else {
               // Duration 1 is Toast.LENGTH_LONG; after the toast the preference is forced off.
               Toast.makeText(this.fragment.getContext(), R.string.miband_1s_2_only, 1).show();
               UserPreferences.getInstance(this.fragment.getContext()).setSleepHeart(false);
            }
      }

   }
}
