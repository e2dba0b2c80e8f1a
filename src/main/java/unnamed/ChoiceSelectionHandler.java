/*
 * Reacts to an item picked from a selection list by applying its integer type to one of many
 * screens, chosen by the kind fixed at construction. The target object must match the class that
 * the kind's case casts it to, or a ClassCastException follows. Most cases write the value into
 * UserPreferences and persist it with savePreferences. Some only set a field on the target and
 * refresh its views, and a few route the choice to further dialogs or helper actions.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.VibrationPatterns;
import com.mc.miband1.ui.PrivacyActivity;
import com.mc.miband1.ui.appsettings.AppSettingsZeppOSActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.ls.LLoginActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.settings.UserProfileActivity;
import com.mc.miband1.ui.weather.WeatherActivity;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;

public final class ChoiceSelectionHandler extends BaseEventListener {
    /**
     * The owning object, whose class depends on kind; for kinds 0, 6, 7 and 9 it is a wrapper, and
     * its activity or owner field is used instead.
     */
    public final	Object	target;
    /**
     * Selects the branch in onSelected; values 0 to 12 have their own cases, and any other value
     * falls to the workout-intensity default.
     */
    public final	int		kind;

    public ChoiceSelectionHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onSelected(Selectable selectable) {
        int i = this.kind;
        switch (i) {
            case 0:
                // The mode is set before updateAppNameFieldText is called, so the refresh happens
                // only after the new value is in place.
                AppSettingsZeppOSActivity zeppActivity = ((SwitchChangeListener2) this.target).activity;
                zeppActivity.appNameMode	= selectable.getType();
                zeppActivity.updateAppNameFieldText();
                return;
            case 1:
                AuthKeyHelper helper = (AuthKeyHelper) this.target;
                ActivityHost host = helper.host;
                // Types 1004, 1001, 1002 and 1003 each pick an auth-key route; any other type
                // starts the pairing-key activity with argument 2.
                if (selectable.getType() == 1004) {
                    helper.openOfflineAuthActivity();
                } else if (selectable.getType() == 1001) {
                    helper.openOtherMethods(true);
                } else if (selectable.getType() == 1002) {
                    // importType is stored on the helper before the lookup, and the lookup is
                    // passed that same field; with no host context the selection only records
                    // importType.
                    helper.importType = 1002;
                    if (host.getContext() != null) {
                        boolean keyAvailable = FileLocator.isKeyAvailable(helper.importType, host.getContext());
                        // When no key is found, a notice is shown instead of loading, with both
                        // DialogHandler callbacks (kinds 5 and 0) bound back to the helper.
                        if (!keyAvailable) {
                            UiHelper.showDialog(
                                host.getContext(),
                                host.getContext().getString(R.string.notice_alert_title),
                                host.getContext().getString(R.string.authkey_freemyband_folder_unicorn),
                                new DialogHandler(helper, 5),
                                true,
                                null,
                                host.getContext().getString(R.string.open_tutorial),
                                new DialogHandler(helper, 0)
                            );
                        } else {
                            helper.loadSavedKey();
                        }
                    }
                } else if (selectable.getType() == 1003) {
                    // Same flow as type 1002, but with the other folder message and DialogHandler
                    // kinds 1 and 2.
                    helper.importType = 1003;
                    if (host.getContext() != null) {
                        boolean keyAvailable = FileLocator.isKeyAvailable(helper.importType, host.getContext());
                        if (!keyAvailable) {
                            UiHelper.showDialog(host.getContext(), host.getContext().getString(R.string.notice_alert_title), host.getContext().getString(R.string.authkey_freemyband_folder), new DialogHandler(helper, 1), true, null, host.getContext().getString(R.string.open_tutorial), new DialogHandler(helper, 2));
                        } else {
                            helper.loadSavedKey();
                        }
                    }
                } else {
                    helper.startPairingKeyActivity(2);
                    return;
                }
                return;
            case 2:
                BandSettingsActivity activity = (BandSettingsActivity) this.target;
                // The selected type is the band language code; it is logged, saved and then sent
                // in an intent whose "lang" extra carries it.
                int language = selectable.getType();
                AnalyticsLogger.logResourceAndValue(activity, R.id.relativeAmazfitLanguage, language);
                UserPreferences.getInstance(activity).setAmazfitLang(language);
                UserPreferences.getInstance(activity).savePreferences(activity);
                Intent intent = AppUtils2.createIntent("84dcd03d-a5ac-4204-99c6-e845f5b66854");
                intent.putExtra("lang", language);
                AppUtils2.sendIntent(activity, intent);
                UserPreferences userPreferences = UserPreferences.getInstance(activity);
                // Languages outside 0, 1, 3 and 4 get a generic band-language warning; for
                // example, language 2 triggers it while language 1 does not.
                if (!(language == 3 || language == 0 || language == 1 || language == 4)) {
                    new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.notice_alert_title)).setMessage(activity.getString(R.string.settings_language_band_warning)).setCancelable(false).setPositiveButton(17039370, new DialogCancelListener2(18)).show();
                }
                // A second hint appears only for codes 1, 2, 12, 15, 16, 17 and 25, and only when
                // transliteration is on or the band language is reported unsupported; language 2
                // can therefore raise both dialogs, since neither show() waits for the other.
                if ((userPreferences.isTransliterationNotificationText() || !userPreferences.isBandLanguageSupported()) && (language == 1 || language == 2 || language == 12 || language == 25 || language == 17 || language == 15 || language == 16)) {
                    new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.notice_alert_title)).setMessage(activity.getString(R.string.settings_language_band_hint2)).setCancelable(false).setPositiveButton(17039370, new DialogClickListener5(this, 2)).show();
                }
                // At most one of the last two notices appears: an installed official app wins.
                // Otherwise the firmware check applies, where && binds tighter than ||, so it
                // reads as either band-model check paired with its own minimum firmware string,
                // with a compare result below zero.
                if (MiFitConflictHelper.isOfficialAppInstalled(activity, false)) {
                    new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.notice_alert_title)).setMessage(activity.getString(R.string.mifit_conflict_warning)).setPositiveButton(activity.getString(17039370), new DialogCancelListener2(19)).show();
                    return;
                } else if (userPreferences.isBipFiveVariantBand() && ColorMath.compareFirmwareVersion(userPreferences, "0.1.0.77") < 0 || userPreferences.isAmazfitCorOrBand() && ColorMath.compareFirmwareVersion(userPreferences, "1.0.7.0") < 0) {
                    new MaterialAlertDialogBuilder(activity).setMessage(activity.getString(R.string.display_text_firmware_warning)).setTitle(activity.getString(R.string.notice_alert_title)).setCancelable(false).setPositiveButton(17039370, new DialogCancelListener2(20)).setNeutralButton(activity.getString(R.string.open_tutorial), new TutorialClickListener(activity, 0)).show();
                    return;
                } else {
                    return;
                }
            case 3:
                HomeAdapter.BaseViewHolder holder = (SwitchItemHolder) this.target;
                int defaultItemType = SwitchItemHolder.DEFAULT_ITEM_TYPE;
                UserPreferences instance = UserPreferences.getInstance(holder.getContext());
                // The selected type becomes the button action and is saved at once.
                instance.setButtonAction(selectable.getType());
                instance.savePreferences(holder.getContext());
                return;
            case 4:
                CustomVibrationBandActivity vibrationActivity = (CustomVibrationBandActivity) this.target;
                // The pattern string is split on commas and each piece is parsed as an int, so
                // "200,100,200" becomes [200, 100, 200].
                String[] split = VibrationPatterns.getPattern(selectable.getType()).split(",");
                // A pattern with a single entry leaves the current pattern untouched; otherwise
                // the list is cleared, refilled in order and redrawn by refreshPatternViews.
                if (split.length > 1) {
                    vibrationActivity.vibratePattern.clear();
                    int length = split.length;
                    int index = 0;
                    while (index < length) {
                        vibrationActivity.vibratePattern.add(Integer.valueOf(Integer.parseInt(split[index])));
                        index++;
                    }
                    vibrationActivity.refreshPatternViews();
                    return;
                }
                return;
            case 5:
                LLoginActivity loginActivity = (LLoginActivity) this.target;
                int type = selectable.getType();
                // accountType is stored for any value; a positive type hides the username and
                // password rows (View.GONE, 8), while zero or a negative type shows them
                // (View.VISIBLE, 0).
                loginActivity.accountType = type;
                if (type > 0) {
                    UiHelper.setVisibilityWithLine(8, loginActivity.findViewById(R.id.relativeAccountUsername));
                    UiHelper.setVisibilityWithLine(8, loginActivity.findViewById(R.id.relativeAccountPassword));
                    return;
                }
                UiHelper.setVisibilityWithLine(0, loginActivity.findViewById(R.id.relativeAccountUsername));
                UiHelper.setVisibilityWithLine(0, loginActivity.findViewById(R.id.relativeAccountPassword));
                return;
            // The choice is handed to the owner's requestAction together with a
            // ChartSelectListener of kind 27 that points back to this handler.
            case 6:
                ((PickImageBackCallback) this.target).owner.requestAction(selectable.getType(), new ChartSelectListener(this, 27));
                return;
            case 7:
                // The DialogAction's owner is cast to SettingsPageHolder, and its view's context
                // is used to store and save the setBandMenuAOD value.
                SettingsPageHolder pageHolder = (SettingsPageHolder) ((DialogAction) this.target).owner;
                UserPreferences.getInstance(pageHolder.view.getContext()).setBandMenuAOD(selectable.getType());
                UserPreferences.getInstance(pageHolder.view.getContext()).savePreferences(pageHolder.view.getContext());
                return;
            case 8:
                int parserVersion = selectable.getType();
                SleepFragment sleepFragment = (SleepFragment) this.target;
                UserPreferences instance3 = UserPreferences.getInstance(sleepFragment.getContext());
                // The type is saved as the sleep parser version; any version other than 3 also
                // unchecks the sleep-walking detection switch.
                instance3.setSleepParserVersion(parserVersion);
                instance3.savePreferences(sleepFragment.getContext());
                if (parserVersion != 3) {
                    int sleepHeartColor = SleepFragment.SLEEP_HEART_COLOR;
                    ((CompoundButton) sleepFragment.rootView.findViewById(R.id.switchSleepWalkingDetection)).setChecked(false);
                    return;
                }
                return;
            case 9:
                // Same preference as kind 7, reached through a DelayedAction whose owner is a
                // ServiceLinkClickListener, and using its fragment's context.
                ServiceLinkClickListener serviceLinkClickListener = (ServiceLinkClickListener) ((DelayedAction) this.target).owner;
                UserPreferences.getInstance(serviceLinkClickListener.fragment.getContext()).setBandMenuAOD(selectable.getType());
                UserPreferences.getInstance(serviceLinkClickListener.fragment.getContext()).savePreferences(serviceLinkClickListener.fragment.getContext());
                return;
            case 10:
                PrivacyActivity privacyActivity = (PrivacyActivity) this.target;
                UserPreferences instance5 = UserPreferences.getInstance(privacyActivity.getApplicationContext());
                // Stores the sleep parser version as kind 8 does, but touches no switch and uses
                // the application context.
                instance5.setSleepParserVersion(selectable.getType());
                instance5.savePreferences(privacyActivity.getApplicationContext());
                return;
            // The activity factor is only kept on the activity here; nothing is saved.
            case 11:
                ((UserProfileActivity) this.target).activityFactor = selectable.getType();
                return;
            case 12:
                WeatherActivity weatherActivity = (WeatherActivity) this.target;
                UserPreferences instance6 = UserPreferences.getInstance(weatherActivity.getApplicationContext());
                // Type 0 also opens a dialog prefilled with the key from getWeatherOpenWeatherKey;
                // show() does not block, so the provider below is saved at once, before the user
                // answers.
                if (selectable.getType() == 0) {
                    EditText createEditText = UiHelper.createEditText(weatherActivity, instance6.getWeatherOpenWeatherKey());
                    new MaterialAlertDialogBuilder(weatherActivity).setTitle(weatherActivity.getString(R.string.notice_alert_title)).setMessage(R.string.openweatherdata_insert_key).setView(UiHelper.wrapInLayout(weatherActivity, createEditText)).setPositiveButton(weatherActivity.getString(17039370), new DialogClickListener(21, instance6, createEditText)).setNegativeButton(weatherActivity.getString(R.string.open_tutorial), new ClickActionListener2(this, 25)).show();
                }
                // Every type, including 0, is stored as the weather provider, and then the license
                // views are refreshed.
                instance6.setWeatherProvider(selectable.getType());
                instance6.savePreferences(weatherActivity.getApplicationContext());
                int defaultFlag = WeatherActivity.defaultFlag;
                weatherActivity.updateLicenseViews();
                return;
            default:
                // Any kind other than 0 to 12 lands here, so the target must be a
                // WorkoutNewActivity; its intensity is set and redrawn.
                WorkoutNewActivity workoutNewActivity = (WorkoutNewActivity) this.target;
                workoutNewActivity.intensity = selectable.getType();
                workoutNewActivity.updateIntensityViews();
                return;
        }
    }
}
