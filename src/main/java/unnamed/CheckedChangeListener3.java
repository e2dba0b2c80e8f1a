/*
 * Each toggle reads the UserPreferences singleton for the fragment's context, writes the one
 * setting that mode selects and then saves once after the switch. Some modes also redraw dependent
 * rows under the fragment's rootView. These go through the fragment's static helpers, except the
 * right-to-left rows, which use an instance method. Mode 28 returns before the save, so that box
 * never changes stored state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.model.UserPreferences;

/**
 * The switches and check boxes of AppsNotificationFragment: mode picks the preference that the
 * new state goes to. The preferences are saved after each change, and the rows that depend on a
 * switch are shown or hidden again.
 */
public final class CheckedChangeListener3 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed per widget when the fragment binds it; values above 28, and negative ones, fall to the
     * custom font emoji setting.
     */
    public final int mode;
    public final AppsNotificationFragment fragment;

    public CheckedChangeListener3(AppsNotificationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AppsNotificationFragment fragment = this.fragment;
        // Changes are made on this instance and persisted only by the single save at the end of
        // the method.
        UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
        switch (this.mode) {
            case 0:
                // The switch shows the inverse of the stored "disabled" flag.
                userPreferences.setNotificationClearBandSingleDisabled(!z);
                break;
            case 1:
                userPreferences.setNotificationClearPhone(z);
                break;
            case 2:
                userPreferences.setResendLastNotifFailed(z);
                break;
            case 3:
                userPreferences.setSleepingTime(z);
                // The sleeping-time rows are redrawn right after the in-memory value changes; the
                // weekend switch (mode 7) uses the same redraw.
                AppsNotificationFragment.updateSleepingTimeVisibility(fragment.rootView);
                break;
            case 4:
                userPreferences.setAdditionalSilentTime(z);
                // Additional silent time and its weekend variant (mode 8) share this redraw.
                AppsNotificationFragment.updateSilentTimeVisibility(fragment.rootView);
                break;
            case 5:
                userPreferences.setSleepingTimeDisableDisplay(z);
                break;
            case 6:
                userPreferences.setSleepingTimeWeekendFriday(z);
                break;
            case 7:
                userPreferences.setSleepingTimeWeekend(z);
                AppsNotificationFragment.updateSleepingTimeVisibility(fragment.rootView);
                break;
            case 8:
                userPreferences.setAdditionalSilentTimeWeekend(z);
                AppsNotificationFragment.updateSilentTimeVisibility(fragment.rootView);
                break;
            case 9:
                userPreferences.setSleepingTimeDisableDisplayWeekend(z);
                break;
            case 10:
                userPreferences.setZenModeEnabled(z);
                break;
            case 11:
                userPreferences.setIgnoreRingMode(z);
                break;
            case 12:
                userPreferences.setIgnoreVibrateMode(z);
                break;
            case 13:
                userPreferences.setIgnoreSilenceMode(z);
                break;
            case 14:
                userPreferences.setIgnoreNotificationsAndroidAuto(z);
                break;
            case 15:
                userPreferences.setIgnoreNotificationsDigitalWellbeing(z);
                break;
            case 16:
                userPreferences.setIgnoreNotificationsScreenOn(z);
                // Screen-on is the only ignore option that also redraws rows, those of the
                // screen-unlocked option (mode 17).
                AppsNotificationFragment.updateScreenUnlockedVisibility(fragment.rootView);
                break;
            case 17:
                userPreferences.setIgnoreNotificationsScreenUnlocked(z);
                break;
            case 18:
                userPreferences.setRemindScreenOn(z);
                break;
            case 19:
                userPreferences.setContinueRemindAfterUnlock(z);
                break;
            case 20:
                userPreferences.setTransliterationNotificationText(z);
                break;
            case 21:
                // The switch shows the inverse of the stored "disabled" flag.
                userPreferences.setCleanUpDisableNotificationText(!z);
                break;
            case 22:
                // The switch shows the inverse of the stored "disabled" flag.
                userPreferences.setEmojiUnsupportedDisable(!z);
                break;
            case 23:
                userPreferences.setEmojiTextMode(z);
                break;
            case 24:
                userPreferences.setRTLNotificationText(z);
                // Unlike the other redraws this is an instance method of the fragment, still given
                // rootView.
                fragment.updateRtlVisibility(fragment.rootView);
                break;
            case 25:
                userPreferences.setRTLNotificationRightAlign(z);
                break;
            case 26:
                // The check box shows the inverse of the stored "not Arabic" flag.
                userPreferences.setRTLNotificationNotArabic(!z);
                break;
            case 27:
                userPreferences.setRTLNotificationAlignOnly(z);
                break;
            case 28:
                // The Russian font check box is bound unchecked and stores nothing.
                return;
            default:
                // Also reached by any mode the cases do not name, so a wrong mode silently changes
                // this setting.
                userPreferences.setCustomFontEmojiMode(z);
                break;
        }
        // This one save covers every branch that breaks; a branch that returned early would leave
        // its change unsaved.
        userPreferences.savePreferences(fragment.getContext());
    }
}
