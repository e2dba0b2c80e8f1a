/*
 * Serves as the screen for notification settings: it lists the apps that have notification rules,
 * binds switches, time fields and pickers to the shared UserPreferences store, and hides rows that
 * the connected band's feature checks rule out. The host activity must implement
 * AppsNotificationCallback (checked in onAttach). onCreateView registers two receivers, a local
 * one and a system one; onDestroy unregisters both, and receiverRegistered stops the system one
 * from being registered twice. onViewCreated rebuilds the app list on a background thread, sets up
 * the cards, and then calls bindSettings and finishViewSetup. Results of the settings activities
 * it starts come back through onActivityResult, which dispatches on request and result codes.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customVibration.CustomVibrationBar;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The fragment works as its own ActivityHost (getFragment returns this), so code that needs a host
 * can start activities for results through it.
 */
public class AppsNotificationFragment extends BaseFragment implements ViewCallback, ClickListener, ActivityHost {

    /**
     * Set in onAttach from the host context and cleared in onDetach, so any use must check it for
     * null first, as onViewReady does.
     */
    public AppsNotificationCallback listener;
    /**
     * Replaced with a new latch of count 1 each time sendTestNotification posts a test
     * notification.
     */
    public CountDownLatch testLatch;
    /**
     * Guards only the system-registered unlockReceiver, not the local notificationReceiver. It
     * becomes true only after registration succeeds and false again in onDestroy.
     */
    public boolean receiverRegistered = false;

    /**
     * Turns the rule picked in a chooser into a call to the app-settings activity. The picked rule
     * travels in the "app" extra, and nothing happens if that extra is absent. For the two special
     * package names, the rule already in preferences is edited instead of the picked one. Every
     * path hands the rule over as a key from putTransientObject, not as a parcelable, and starts
     * the activity with request code 10001.
     */
    public static void handleAppResult(ActivityHost host, Intent data) {
        NotificationRule app = data.getParcelableExtra("app");
        if (app == null) {
            return;
        }
        final UserPreferences userPreferences = UserPreferences.getInstance(host.getContext());
        Intent intent = AppSettingsBaseActivity.getSettingsActivityIntent(host.getContext(), userPreferences);
        // Special-cases the messages package: a stored boolean flag is set to false, and the
        // stored messages rule, with its marked state cleared, is what gets edited.
        if (((String) AppStrings.messagesAppPackage.get()).equals(app.getPackageNameSafe())) {
            PreferenceStore.putBoolean(host.getContext(), "2ce7f641-6071-46d7-9f80-becc7b16470e", false);
            NotificationRule rule = userPreferences.getAppMessages(host.getContext());
            rule.setMarked(false);
            intent.putExtra("app", UserPreferences.getInstance(host.getContext()).putTransientObject(rule));
        } else if (AppStrings.genericAppPackage.equals(app.getPackageNameSafe())) {
            PreferenceStore.putBoolean(host.getContext(), "e8337c54-edb1-4faa-93e5-78c6639323f8", false);
            NotificationRule rule = userPreferences.getAppGeneric(host.getContext());
            rule.setMarked(false);
            intent.putExtra("app", UserPreferences.getInstance(host.getContext()).putTransientObject(rule));
        } else {
            // Any other package is opened as a new rule, flagged with isNew=true, using the rule
            // object exactly as the chooser returned it.
            intent.putExtra("isNew", true);
            intent.putExtra("app", UserPreferences.getInstance(host.getContext()).putTransientObject(app));
        }
        host.startActivityForResult(intent, 10001);
    }

    /**
     * Timestamp of the last list refresh that was actually started, used by refreshAppsList to
     * drop calls that come in quick succession.
     */
    public long lastRefreshTime;
    // The screen mode the host passed in the fragment's arguments.
    public int argumentValue;

    /**
     * Holds an AppListHelper instance created together with the fragment.
     */
    public final AppListHelper receiverHelper = new AppListHelper();

    /**
     * This is the receiver registered with the system in registerNotificationReceiver for three
     * actions, under the receiver permission.
     */
    public final SettingsActionReceiver unlockReceiver = new SettingsActionReceiver(this, 0);
    /**
     * This is the receiver registered with LocalBroadcastHelper in onCreateView for the actions
     * "10001" and one other action.
     */
    public final SettingsActionReceiver notificationReceiver = new SettingsActionReceiver(this, 1);

    /**
     * Debounces rebuilding of the apps list to one start per 500 ms. For example, calls at 1000 ms
     * and 1300 ms start one refresh, while a call at 1600 ms starts another. The rebuild runs on a
     * new thread that is given the list container, and nothing happens before rootView exists.
     */
    public final void refreshAppsList() {
        if (rootView == null || System.currentTimeMillis() - lastRefreshTime < 500) {
            return;
        }
        // The time is recorded before the thread starts, so a call that arrives while the rebuild
        // is still running is also dropped if it falls within the window.
        lastRefreshTime = System.currentTimeMillis();
        ViewGroup containerCustom = rootView.findViewById(R.id.containerAppsList);
        Thread t = new Thread(new ActionRunnable4(1, this, containerCustom));
        t.start();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement AppsNotificationCallback. Any other context is handed
        // to Preconditions2.throwRuntime, and listener stays null.
        if (context instanceof AppsNotificationCallback) {
            listener = (AppsNotificationCallback) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both warning containers start hidden. onViewCreated decides later whether the
        // official-app warning is shown.
        View view = inflater.inflate(R.layout.main_fragment_apps, container, false);
        view.findViewById(R.id.containerNotificationWarning).setVisibility(View.GONE);
        view.findViewById(R.id.containerNotificationOfficialAppZeppOSWarning).setVisibility(View.GONE);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("10001");
        intentFilter.addAction("e6f9fcef-fd4f-4c3c-8956-5f93ea93dec9");
        if (getContext() != null) {
            try {
                // A failure to register on the local broadcast helper is swallowed, so the view is
                // still returned and the system receiver is still attempted.
                LocalBroadcastHelper.getInstance(getContext()).registerReceiver(notificationReceiver, intentFilter);
            } catch (Exception e) {
            }
            // The system receiver is registered here as well as in sendTestNotification. The
            // receiverRegistered guard keeps the second call from registering it again.
            registerNotificationReceiver();
        }
        return view;
    }

    /**
     * Works on rootView rather than the view parameter, so rootView must already be set when this
     * is called.
     */
    @Override
    public final void onViewCreated(View view) {
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // Starts the background list rebuild first. The cards below only read preferences and do
        // not wait for it.
        refreshAppsList();

        View noNotificationsButton = (View) rootView.findViewById(R.id.buttonWarningNotificationFailed);
        noNotificationsButton.setOnClickListener(new SettingsClickHandler(this, 1));
        rootView.findViewById(R.id.containerNotificationWarning).setVisibility(View.GONE);
        rootView.findViewById(R.id.containerNotificationOfficialAppZeppOSWarning).setVisibility(View.GONE);
        // The official-app warning is shown only when all three conditions hold: the band source
        // is known, the band is linked, and the notification-listener check fails.
        if (userPreferences.isKnownBandSource() && !BandUtils.isNotLinked(getContext())) {
            if (!MiFitConflictHelper.isNotificationListenerEnabled(getContext())) {
                View officialAppWarning = (View) rootView.findViewById(R.id.containerNotificationOfficialAppZeppOSWarning);
                if (officialAppWarning != null) {
                    officialAppWarning.setVisibility(View.VISIBLE);
                }
            }
        }
        View officialAppButton = (View) rootView.findViewById(R.id.buttonWarningNotificationOfficialAppZeppOS);
        UiHelper.setClickOrTouch(new SettingsClickHandler(this, 6), officialAppButton);
        View customContacts = (View) rootView.findViewById(R.id.cardViewAppsCustomContact);
        customContacts.setOnClickListener(new SettingsClickHandler(this, 7));
        // This card and the next three (mute contacts, filters, weekend mute) are visible only
        // while at least one app is in the notify map, because each of them acts on existing
        // rules.
        customContacts.setVisibility(UserPreferences.getInstance(getContext()).getAppsToNotify().isEmpty() ? View.GONE : View.VISIBLE);
        View muteContacts = (View) rootView.findViewById(R.id.cardViewAppsMuteContact);
        muteContacts.setOnClickListener(new SettingsClickHandler(this, 8));

        muteContacts.setVisibility(UserPreferences.getInstance(getContext()).getAppsToNotify().isEmpty() ? View.GONE : View.VISIBLE);

        View filters = (View) rootView.findViewById(R.id.cardViewAppsFilters);
        filters.setOnClickListener(new SettingsClickHandler(this, 9));

        filters.setVisibility(UserPreferences.getInstance(getContext()).getAppsToNotify().isEmpty() ? View.GONE : View.VISIBLE);

        View weekendMute = (View) rootView.findViewById(R.id.cardViewAppsWeekendMute);
        weekendMute.setOnClickListener(new SettingsClickHandler(this, 13));

        weekendMute.setVisibility(UserPreferences.getInstance(getContext()).getAppsToNotify().isEmpty() ? View.GONE : View.VISIBLE);

        View muteGroups = (View) rootView.findViewById(R.id.cardViewAppsMuteGroups);
        muteGroups.setOnClickListener(new SettingsClickHandler(this, 19));
        boolean muteGroupsVisible = false;
        // The mute-groups card shows only when the notify map has a rule for the mute-groups
        // package and that rule is not disabled. A missing entry and a disabled rule both hide it.
        NotificationRule rule = (NotificationRule) userPreferences.getAppsToNotify().get((String) AppStrings.muteGroupsAppPackage.get());
        if (rule != null && !rule.isDisabled()) {
            muteGroupsVisible = true;
        }
        muteGroups.setVisibility(muteGroupsVisible ? View.VISIBLE : View.GONE);

        View repeatCard = (View) rootView.findViewById(R.id.cardViewAppsRepeat);
        repeatCard.setOnClickListener(new SettingsClickHandler(this, 20));
        // The repeat card is hidden as soon as one app already repeats its notification
        boolean repeatCardVisible = false;
        // Two further conditions apply: the notify map must be non-empty and the custom apps list
        // must be empty. For example, a map with a single rule whose iconRepeat is 2 hides the
        // card, while one with iconRepeat 1 and delay 0 keeps it shown.
        if (!userPreferences.getAppsToNotify().isEmpty() && AppUtils2.isEmpty(userPreferences.getAppsCustomToNotify())) {
            repeatCardVisible = true;
            for (Object app : userPreferences.getAppsToNotify().keySet()) {
                NotificationRule appRule = (NotificationRule) userPreferences.getAppsToNotify().get(app);
                if (appRule != null && (appRule.getIconRepeat() > 1 || appRule.getIconRepeatDelay() > 0)) {
                    repeatCardVisible = false;
                    break;
                }
            }
        } else {
            repeatCardVisible = false;
        }

        repeatCard.setVisibility(repeatCardVisible ? View.VISIBLE : View.GONE);

        // The more-options container always starts collapsed here. Tapping the relativeMoreOptions
        // row then reaches toggleMoreOptions through SettingsClickHandler 21.
        UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.notifMoreOptionsContainer));
        View more = (View) rootView.findViewById(R.id.relativeMoreOptions);
        UiHelper.setClickOrTouch(new SettingsClickHandler(this, 21), more);
        // A failure while binding settings is only logged, so finishViewSetup still runs.
        try {
            bindSettings();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        finishViewSetup();
    }

    /**
     * Loads every notification preference into its widget and attaches the listener that writes it
     * back, then hides rows the band's checks rule out. Each CheckedChangeListener3 gets its own
     * index from 0 to 29, and each PreferenceToggleListener gets one from 0 to 5. The
     * SettingsClickHandler indices here and in onViewCreated cover 0 to 21, with 0 shared by the
     * help row and the tutorial button.
     */
    public final void bindSettings() {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // The same handler instance serves both the help row and the tutorial button, so the two
        // taps behave alike.
        SettingsClickHandler h = new SettingsClickHandler(this, 0);
        rootView.findViewById(R.id.relativeNotificationsHelp).setOnClickListener(h);
        rootView.findViewById(R.id.buttonNoNotificationsTutorial).setOnClickListener(h);
        rootView.findViewById(R.id.buttonNoNotificationsSelfCheck).setOnClickListener(new SettingsClickHandler(this, 2));
        rootView.findViewById(R.id.relativeCustomizeIcons).setOnClickListener(new SettingsClickHandler(this, 3));
        rootView.findViewById(R.id.relativeResetAppList).setOnClickListener(new SettingsClickHandler(this, 4));
        rootView.findViewById(R.id.relativeNotificationVibrationDefault).setOnClickListener(new SettingsClickHandler(this, 5));

        UiHelper uiHelper = UiHelper.INSTANCE;
        // Some switches show the opposite of their stored flag: this one, clean-up, unsupported
        // emoji and the Arabic RTL option. Each is checked when the stored "disabled" or "not"
        // value is false.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeNotificationsClear), rootView.findViewById(R.id.switchNotificationsClear), !userPreferences.isNotificationClearBandSingleDisabled(), new CheckedChangeListener3(this, 0), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeNotificationPhoneClear), rootView.findViewById(R.id.switchNotificationPhoneClear), userPreferences.isNotificationClearPhone(), new CheckedChangeListener3(this, 1), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeResendLastNotifFailed), rootView.findViewById(R.id.switchResendLastNotifFailed), userPreferences.isResendLastNotifFailed(), new CheckedChangeListener3(this, 2), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeSleepingTime), rootView.findViewById(R.id.switchSleepingTime), userPreferences.getSleepingTime(), new CheckedChangeListener3(this, 3), null);
        // Called once here and again after the weekend switch is bound below. The first call reads
        // the weekend switch in its layout default state, and the second call brings it into line
        // with the stored value.
        AppsNotificationFragment.updateSleepingTimeVisibility(rootView);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeAdditionalSilentTime), rootView.findViewById(R.id.switchAdditionalSilentTime), userPreferences.getAdditionalSilentTime(), new CheckedChangeListener3(this, 4), null);
        // Like the sleeping-time refresh, this runs twice, because the weekend silent-time switch
        // is bound only further down.
        AppsNotificationFragment.updateSilentTimeVisibility(rootView);

        boolean is24 = DateFormat.is24HourFormat(getContext());
        // A single formatter is shared by all eight time fields and their click listeners, so
        // values typed in and values shown use the same pattern.
        SimpleDateFormat timeFormat = AppUtils2.getTimeFormat(3, getContext());
        ((EditText) rootView.findViewById(R.id.editTextSleepingTimeStart)).setText(timeFormat.format(userPreferences.getSleepingTimeStart().getTime()));
        ((EditText) rootView.findViewById(R.id.editTextSleepingTimeEnd)).setText(timeFormat.format(userPreferences.getSleepingTimeEnd().getTime()));
        ((EditText) rootView.findViewById(R.id.editTextSleepingTimeStartWeekend)).setText(timeFormat.format(userPreferences.getSleepingTimeStartWeekend().getTime()));
        ((EditText) rootView.findViewById(R.id.editTextSleepingTimeEndWeekend)).setText(timeFormat.format(userPreferences.getSleepingTimeEndWeekend().getTime()));
        ((EditText) rootView.findViewById(R.id.editTextAdditionalSilentTimeStart)).setText(timeFormat.format(userPreferences.getAdditionalSilentTimeStart().getTime()));
        ((EditText) rootView.findViewById(R.id.editTextAdditionalSilentTimeEnd)).setText(timeFormat.format(userPreferences.getAdditionalSilentTimeEnd().getTime()));
        ((EditText) rootView.findViewById(R.id.editTextAdditionalSilentTimeStartWeekend)).setText(timeFormat.format(userPreferences.getAdditionalSilentTimeStartWeekend().getTime()));
        ((EditText) rootView.findViewById(R.id.editTextAdditionalSilentTimeEndWeekend)).setText(timeFormat.format(userPreferences.getAdditionalSilentTimeEndWeekend().getTime()));

        // Each of the eight time fields gets a SleepingTimeClickListener with its own index: 0 to
        // 3 for sleeping time (weekday start and end, then weekend start and end) and 4 to 7 for
        // the additional silent time in the same order.
        rootView.findViewById(R.id.editTextSleepingTimeStart).setOnClickListener(new SleepingTimeClickListener(this, timeFormat, is24, 0));
        rootView.findViewById(R.id.editTextSleepingTimeEnd).setOnClickListener(new SleepingTimeClickListener(this, timeFormat, is24, 1));
        rootView.findViewById(R.id.editTextSleepingTimeStartWeekend).setOnClickListener(new SleepingTimeClickListener(this, timeFormat, is24, 2));
        rootView.findViewById(R.id.editTextSleepingTimeEndWeekend).setOnClickListener(new SleepingTimeClickListener(this, timeFormat, is24, 3));

        // Plain checkboxes like this one are set before their listener is attached, so the initial
        // setChecked does not trigger a write back to preferences.
        CompoundButton disableDisplay = (CompoundButton) rootView.findViewById(R.id.switchSleepingTimeDisableDisplay);
        disableDisplay.setChecked(userPreferences.isSleepingTimeDisableDisplay());
        disableDisplay.setOnCheckedChangeListener(new CheckedChangeListener3(this, 5));

        rootView.findViewById(R.id.editTextAdditionalSilentTimeStart).setOnClickListener(new SleepingTimeClickListener(this, timeFormat, is24, 4));
        rootView.findViewById(R.id.editTextAdditionalSilentTimeEnd).setOnClickListener(new SleepingTimeClickListener(this, timeFormat, is24, 5));
        rootView.findViewById(R.id.editTextAdditionalSilentTimeStartWeekend).setOnClickListener(new SleepingTimeClickListener(this, timeFormat, is24, 6));
        rootView.findViewById(R.id.editTextAdditionalSilentTimeEndWeekend).setOnClickListener(new SleepingTimeClickListener(this, timeFormat, is24, 7));

        CompoundButton weekendFriday = (CompoundButton) rootView.findViewById(R.id.checkboxSleepingTimeWeekendFriday);
        weekendFriday.setChecked(userPreferences.isSleepingTimeWeekendFriday());
        weekendFriday.setOnCheckedChangeListener(new CheckedChangeListener3(this, 6));
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeSleepingTimeWeekend), rootView.findViewById(R.id.switchSleepingTimeWeekend), userPreferences.isSleepingTimeWeekend(), new CheckedChangeListener3(this, 7), null);
        AppsNotificationFragment.updateSleepingTimeVisibility(rootView);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeAdditionalSilentTimeWeekend), rootView.findViewById(R.id.switchAdditionalSilentTimeWeekend), userPreferences.getAdditionalSilentTimeWeekend(), new CheckedChangeListener3(this, 8), null);
        AppsNotificationFragment.updateSilentTimeVisibility(rootView);

        CompoundButton disableDisplayWeekend = (CompoundButton) rootView.findViewById(R.id.switchSleepingTimeDisableDisplayWeekend);
        disableDisplayWeekend.setChecked(userPreferences.isSleepingTimeDisableDisplayWeekend());
        disableDisplayWeekend.setOnCheckedChangeListener(new CheckedChangeListener3(this, 9));

        rootView.findViewById(R.id.relativeFilterNotificationImportance).setOnClickListener(new ClickHandler(this, 1));
        // The importance summary is filled in from the stored filter value. Tapping the row goes
        // to ClickHandler 1.
        AppSettingsBaseActivity.showImportanceSummary(getContext(), userPreferences.getFilterNotificationsImportance(), (TextView) rootView.findViewById(R.id.textViewFilterNotificationImportanceValue));

        CompoundButton zenModeCheckBox = (CompoundButton) rootView.findViewById(R.id.switchZenMode);
        zenModeCheckBox.setChecked(userPreferences.isZenModeEnabled());
        zenModeCheckBox.setOnCheckedChangeListener(new CheckedChangeListener3(this, 10));
        String[] zenModeList = this.getResources().getStringArray(R.array.zenmode_array);
        // Adds the "all" entry at index 1, which moves every later array entry up by one position.
        // For example, the array [A, B, C] becomes [A, all, B, C], so the original B is now at
        // index 2.
        List<String> zenModeListAdaptedList = new ArrayList<>(Arrays.asList(zenModeList));
        zenModeListAdaptedList.add(1, getString(R.string.zenmode_all));
        // The picker shows the adapted list in the zen-mode value text. The zen-mode checkbox is
        // passed in through DeferredAction3 6, and the help button goes to DialogActionListener 1.
        UiHelper.bindOptionPickerFull(getContext(), rootView.findViewById(R.id.relativeZenMode), new ZenModeListener(this, 0), zenModeListAdaptedList.toArray(new String[0]), 0, rootView.findViewById(R.id.textViewZenModeValue), new DeferredAction3(6, this, zenModeCheckBox), false, getString(R.string.help), new DialogActionListener(this, 1));

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeIgnoreRingMode), rootView.findViewById(R.id.switchIgnoreRingMode), userPreferences.isIgnoreRingMode(), new CheckedChangeListener3(this, 11), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeIgnoreVibrateMode), rootView.findViewById(R.id.switchIgnoreVibrateMode), userPreferences.isIgnoreVibrateMode(), new CheckedChangeListener3(this, 12), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeIgnoreSilenceMode), rootView.findViewById(R.id.switchIgnoreSilenceMode), userPreferences.isIgnoreSilenceMode(), new CheckedChangeListener3(this, 13), null);

        UiHelper.setCheckedSilently(rootView.findViewById(R.id.checkBoxIgnoreNotifAndroidAuto), userPreferences.isIgnoreNotificationsAndroidAuto(), new CheckedChangeListener3(this, 14));
        UiHelper.setCheckedSilently(rootView.findViewById(R.id.checkBoxIgnoreNotifDigitalWellbeing), userPreferences.isIgnoreNotificationsDigitalWellbeing(), new CheckedChangeListener3(this, 15));
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeIgnoreAllNotificationScreenOn), rootView.findViewById(R.id.switchIgnoreAllNotificationScreenOn), userPreferences.isIgnoreNotificationsScreenOn(), new CheckedChangeListener3(this, 16), null);
        // Must run after the screen-on switch is bound, because the unlocked checkbox's visibility
        // is read from that switch's checked state.
        updateScreenUnlockedVisibility(rootView);
        CompoundButton ignoreScreenUnlocked = (CompoundButton) rootView.findViewById(R.id.checkIgnoreAllNotificationScreenUnlocked);
        ignoreScreenUnlocked.setChecked(userPreferences.isIgnoreNotificationsScreenUnlocked());
        ignoreScreenUnlocked.setOnCheckedChangeListener(new CheckedChangeListener3(this, 17));

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeRemindScreenOn), rootView.findViewById(R.id.switchRemindScreenOn), userPreferences.isRemindScreenOn(), new CheckedChangeListener3(this, 18), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeContinueRemindAfterUnlock), rootView.findViewById(R.id.switchContinueRemindAfterUnlock), userPreferences.isContinueRemindAfterUnlock(), new CheckedChangeListener3(this, 19), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeTransliterationText), rootView.findViewById(R.id.switchTransliterationText), userPreferences.isTransliterationNotificationText(), new CheckedChangeListener3(this, 20), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeCleanUpText), rootView.findViewById(R.id.switchCleanUpText), !userPreferences.isCleanUpDisableNotificationText(), new CheckedChangeListener3(this, 21), null);

        // The unsupported-emoji checkbox stays visible only when hasLimitedSettings is true. Its
        // state and listener are set either way.
        if (!BandUtils.hasLimitedSettings(userPreferences)) {
            rootView.findViewById(R.id.checkBoxEmojiUnsupported).setVisibility(View.GONE);
        }
        CompoundButton emojiUnsupported = (CompoundButton) rootView.findViewById(R.id.checkBoxEmojiUnsupported);
        emojiUnsupported.setChecked(!userPreferences.isEmojiUnsupportedDisable());
        emojiUnsupported.setOnCheckedChangeListener(new CheckedChangeListener3(this, 22));
        CompoundButton emojiAsText = (CompoundButton) rootView.findViewById(R.id.checkBoxEmojiText);
        emojiAsText.setChecked(userPreferences.isEmojiTextMode());
        emojiAsText.setOnCheckedChangeListener(new CheckedChangeListener3(this, 23));

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeRTLText), rootView.findViewById(R.id.switchRTLText), userPreferences.isRTLNotificationText(), new CheckedChangeListener3(this, 24), null);
        // The RTL characters-per-line value is both the click target and the display, with the
        // "characters" label used for the picker and the displayed value.
        uiHelper.bindCountClickDefault(rootView.findViewById(R.id.textViewTextRTLNumberCharactersLineValue), getContext(), getString(R.string.characters), new ZenModeListener(this, 1), new SettingsChangeListener(this, 12), rootView.findViewById(R.id.textViewTextRTLNumberCharactersLineValue), getString(R.string.characters));
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.checkBoxRTLRightAlign), rootView.findViewById(R.id.checkBoxRTLRightAlign), userPreferences.isRTLNotificationRightAlign(), new CheckedChangeListener3(this, 25), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.checkBoxRTLArabic), rootView.findViewById(R.id.checkBoxRTLArabic), !userPreferences.isRTLNotificationNotArabic(), new CheckedChangeListener3(this, 26), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.checkBoxRTLAlignOnly), rootView.findViewById(R.id.checkBoxRTLAlignOnly), userPreferences.isRTLNotificationAlignOnly(), new CheckedChangeListener3(this, 27), null);
        // Shows the RTL option container only while the RTL switch is checked, which is why it
        // runs after that switch is bound.
        updateRtlVisibility(rootView);
        rootView.findViewById(R.id.buttonCustomFontArabicInstall).setOnClickListener(new SettingsClickHandler(this, 10));
        rootView.findViewById(R.id.buttonRTLTutorial).setOnClickListener(new SettingsClickHandler(this, 11));

        View customFontRussian = rootView.findViewById(R.id.checkCustomFontRussian);
        View customFontRussianCheck = rootView.findViewById(R.id.checkCustomFontRussian);
        // The Russian-font checkbox is then always bound as unchecked, and its container is hidden
        // further down regardless of this call.
        userPreferences.checkCustomFontRussianMode();
        UiHelper.bindCheckBoxWithRunnable(customFontRussian, customFontRussianCheck, Boolean.FALSE, new CheckedChangeListener3(this, 28), null);
        rootView.findViewById(R.id.buttonCustomFontRussianInstall).setVisibility(View.GONE);
        rootView.findViewById(R.id.imageViewCustomFontRussian).setOnClickListener(new SettingsClickHandler(this, 12));
        rootView.findViewById(R.id.buttonCustomFontRussianInstall).setOnClickListener(new SettingsClickHandler(this, 14));

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.checkCustomFontEmoji), rootView.findViewById(R.id.checkCustomFontEmoji), userPreferences.isCustomFontEmojiMode(), new CheckedChangeListener3(this, 29), null);
        rootView.findViewById(R.id.buttonCustomFontEmoticonsInstall).setVisibility(View.GONE);
        rootView.findViewById(R.id.imageViewCustomFontEmoji).setOnClickListener(new SettingsClickHandler(this, 15));
        rootView.findViewById(R.id.buttonCustomFontEmoticonsInstall).setOnClickListener(new SettingsClickHandler(this, 16));

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeUpperCaseText), rootView.findViewById(R.id.switchUpperCaseText), userPreferences.getNotificationTextUpperCase(), new PreferenceToggleListener(this, 0), null);
        rootView.findViewById(R.id.relativeReplaceText).setOnClickListener(new SettingsClickHandler(this, 17));
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeForceNotificationTextMode), rootView.findViewById(R.id.switchForceNotificationText), userPreferences.getForceNotificationTextMode(), new PreferenceToggleListener(this, 1), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeKeepNotificationWatch), rootView.findViewById(R.id.switchKeepNotificationWatch), userPreferences.isKeepNotificationWatch(), new PreferenceToggleListener(this, 2), null);
        rootView.findViewById(R.id.relativeNotificationTextMultipleDelay).setOnClickListener(new SettingsClickHandler(this, 18));
        updateTextMultipleDelayValue(rootView);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeTurnScreenOnNotification), rootView.findViewById(R.id.switchTurnScreenOn), userPreferences.isTurnScreenOnNotification(), new PreferenceToggleListener(this, 3), null);
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeForceMode), rootView.findViewById(R.id.switchForceMode), userPreferences.isModeFirstNotificationTime(), new PreferenceToggleListener(this, 4), null);

        // The rows hidden next depend on the band's capabilities. On this branch the force-mode
        // hint goes, and the disable-display rows go for the two listed feature checks. On the
        // other branch, every text-processing row and both disable-display rows are hidden.
        if (userPreferences.isMiBandVersion6()) {
            rootView.findViewById(R.id.textViewForceModeHint).setVisibility(View.GONE);
            if (userPreferences.isAnyBandFeatureSupportedAlt()) {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeForceMode));
            }
            if (userPreferences.isAnyBandFeatureSupportedAlt() || userPreferences.isBipFamilyBand2()) {
                rootView.findViewById(R.id.lineSeparatorSleepingTime).setVisibility(View.GONE);
                rootView.findViewById(R.id.textViewSleepingTimeDisableDisplayHint).setVisibility(View.GONE);
                rootView.findViewById(R.id.switchSleepingTimeDisableDisplay).setVisibility(View.GONE);

                rootView.findViewById(R.id.lineSeparatorSleepingTimeWeekend).setVisibility(View.GONE);
                rootView.findViewById(R.id.textViewSleepingTimeDisableDisplayWeekendHint).setVisibility(View.GONE);
                rootView.findViewById(R.id.switchSleepingTimeDisableDisplayWeekend).setVisibility(View.GONE);
            }
        } else {
            rootView.findViewById(R.id.lineSeparatorSleepingTime).setVisibility(View.GONE);
            rootView.findViewById(R.id.textViewSleepingTimeDisableDisplayHint).setVisibility(View.GONE);
            rootView.findViewById(R.id.switchSleepingTimeDisableDisplay).setVisibility(View.GONE);

            rootView.findViewById(R.id.lineSeparatorSleepingTimeWeekend).setVisibility(View.GONE);
            rootView.findViewById(R.id.textViewSleepingTimeDisableDisplayWeekendHint).setVisibility(View.GONE);
            rootView.findViewById(R.id.switchSleepingTimeDisableDisplayWeekend).setVisibility(View.GONE);

            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeTransliterationText));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeRTLText));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeCleanUpText));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeModdedFirmware));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeUpperCaseText));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeReplaceText));
            rootView.findViewById(R.id.textViewForceModeWarning).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeForceNotificationTextMode));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeForceMode));
        }

        boolean customFontEmojiHidden;
        // The custom emoji font container stays visible only when settings are not limited and at
        // least one of the three band checks passes. Otherwise it is hidden, and so are both
        // modded-firmware rows.
        if (!BandUtils.hasLimitedSettings(userPreferences) && (userPreferences.isBipFiveVariantBand() || userPreferences.isAnyAmazfitBand() || userPreferences.isAnyBandFeatureSupportedAlt())) {
            customFontEmojiHidden = false;
        } else {
            rootView.findViewById(R.id.containerCustomFontEmoji).setVisibility(View.GONE);
            customFontEmojiHidden = true;
        }

        // The Russian custom font container is hidden on every path.
        rootView.findViewById(R.id.containerCustomFontRussian).setVisibility(View.GONE);
        if (customFontEmojiHidden) {
            rootView.findViewById(R.id.relativeModdedFirmware).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeModdedFirmwareSettings));
        }

        // On these bands the forced text mode and the multi-text delay rows are hidden, even if an
        // earlier branch left them visible.
        if (userPreferences.isAnyBandFeatureOrPaSupported() || userPreferences.isAmazfitSportWatch()) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeForceNotificationTextMode));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeNotificationTextMultipleDelay));
        }

        if (userPreferences.isAnyBandFeatureOrPaSupported()) {
            if (userPreferences.isBandWithExtendedFeatures()) {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeNotificationVibrationDefault));
            }
            if (rootView != null) {
                // When the default vibration row applies, its bar shows the stored default
                // pattern. onActivityResult reloads it the same way after request 10084 returns
                // OK.
                CustomVibrationBar bar = rootView.findViewById(R.id.vibrationNotificationBar);
                bar.setVibratePattern(UserPreferences.getInstance(getContext()).getNotificationsDefaultVibration().getPattern());
            }
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeNotificationVibrationDefault));
            // Without that feature support, both clear rows are hidden, except that the
            // phone-clear row is forced visible for the sport-watch check.
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeNotificationsClear));
            if (userPreferences.isAmazfitSportWatch()) {
                UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeNotificationPhoneClear));
            } else {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeNotificationPhoneClear));
            }
        }
        if (!userPreferences.isAmazfitSportWatch()) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeKeepNotificationWatch));
        }
        if (!userPreferences.isMiBand5()) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeCustomizeIcons));
        }

        // The alternative-notification switch is always bound. On the branch below that keeps it
        // visible, the clear rows depend on it through updateNotificationClearVisibility.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeStratosNotificationAlternative), rootView.findViewById(R.id.switchStratosNotificationAlternative), userPreferences.isModeNotificationCustomized(), new PreferenceToggleListener(this, 5), null);
        if (userPreferences.isEverestOrStratos()) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeNotificationVibrationDefault));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeModdedFirmware));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeModdedFirmwareSettings));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeModdedFirmwareSettings));
            updateNotificationClearVisibility(rootView);
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeStratosNotificationAlternative));
        }
    }

    /**
     * Warns when sleeping time is on and a fixed probe time, built with seconds set to 0, does not
     * fall inside the configured weekday window. Nothing is shown when sleeping time is off or the
     * probe is inside.
     */
    public final void checkSleepingTimeWarning() {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        if (userPreferences.getSleepingTime()) {
            Calendar calendar = ColorMath.calendarWithFields(11, 3, 12, 0);
            calendar.set(Calendar.SECOND, 0);
            if (!userPreferences.isInSleepingTime(calendar.getTimeInMillis(), true)) {
                new MaterialAlertDialogBuilder(getContext())
                        .setTitle(getString(R.string.notice_alert_title))
                        .setMessage(getString(R.string.settings_sleepingtime_wrong_warning))
                        .setPositiveButton(getString(android.R.string.ok), new DialogOkListener(16))
                        .show();
            }
        }
    }

    /**
     * The weekend version of the check: it uses the weekend flag and window, and passes false
     * instead of true as the second argument to the window test.
     */
    public final void checkSleepingTimeWeekendWarning() {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        if (userPreferences.isSleepingTimeWeekend()) {
            Calendar calendar = ColorMath.calendarWithFields(11, 3, 12, 0);
            calendar.set(Calendar.SECOND, 0);
            if (!userPreferences.isInWeekendSleepingTime(calendar.getTimeInMillis(), false)) {
                new MaterialAlertDialogBuilder(getContext())
                        .setTitle(getString(R.string.notice_alert_title))
                        .setMessage(getString(R.string.settings_sleepingtime_wrong_warning))
                        .setPositiveButton(getString(android.R.string.ok), new DialogOkListener(15))
                        .show();
            }
        }
    }

    /**
     * Registers unlockReceiver with the system for three actions, under the receiver permission.
     * It is skipped when there is no context or the receiver is already registered. If
     * registration throws, the flag stays false, so a later call tries again.
     */
    public final void registerNotificationReceiver() {
        if (getContext() != null && !receiverRegistered) {
            IntentFilter f = new IntentFilter();
            f.addAction("5e645942-f5af-4d66-a9db-868fa7d7cd3f");
            f.addAction("a051f929-355a-4f51-9c29-7aeff4f11a87");
            f.addAction("8de3639c-13ef-4faa-b752-7087b6c88833");
            try {
                // 2 = exported receiver, guarded by the permission
                ContextCompat.registerReceiver(getContext(), unlockReceiver, f, (String) AppStrings.receiverPermission.get(), null, 2);
                receiverRegistered = true;
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments the mode keeps its default of 0.
        if (getArguments() != null) {
            argumentValue = getArguments().getInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca");
        }
    }

    @Override
    public final Fragment getFragment() {
        return this;
    }

    @Override
    public final void onViewReady(View view) {
        // Asks the host to show the access dialog only while a listener is attached and reports
        // that access is missing.
        if (listener != null && !listener.hasAccess()) {
            listener.showNotificationAccessDialog();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branch order matters. Request 10048 always sends a test notification without
        // confirmation, whatever the result. The next branch tests resultCode rather than
        // requestCode, so any other request that finishes with result 10001 is handled there
        // before the later request-code checks are reached.
        if (requestCode == 10048) {
            sendTestNotification(false);
        } else if (resultCode == 10001) {
            Activity activity = getActivity();
            if (activity != null) {
                // Runs DialogActionListener 0 on the UI thread, and only while an activity is
                // attached.
                activity.runOnUiThread(new DialogActionListener(this, 0));
            }
        } else if (requestCode == 10084 && resultCode == Activity.RESULT_OK) {
            if (rootView != null) {
                CustomVibrationBar bar = rootView.findViewById(R.id.vibrationNotificationBar);
                bar.setVibratePattern(UserPreferences.getInstance(getContext()).getNotificationsDefaultVibration().getPattern());
            }
        } else if (requestCode == 10107 && resultCode == Activity.RESULT_OK) {
            // The string extra returned by request 10107 is forwarded to UpdateFirmwareActivity as
            // installFromURL.
            String url = data.getStringExtra("71d054f2-538b-4213-9060-db73286304d0");
            Intent updateFirmwareIntent = new Intent(getContext(), UpdateFirmwareActivity.class);
            updateFirmwareIntent.putExtra("installFromURL", url);
            startActivity(updateFirmwareIntent);
        } else if (requestCode == 10173) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful return from request 10173 only sends a broadcast action. The
                // fragment itself changes nothing.
                AppUtils2.sendAction(getContext(), "b1832c7b-8472-40f4-a5bb-a4426daf8965");
            }
        } else if (requestCode == 10198) {
            if (resultCode == Activity.RESULT_OK) {
                // The rule comes back as a key into the transient store, and the package names
                // come back as one string with one name per line. Empty names or a missing rule
                // end the branch without any action.
                NotificationRule rule = (NotificationRule) UserPreferences.getInstance(getContext()).getTransientObj(data.getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544"));
                String packageNamesSB = data.getStringExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc");
                if (rule != null && !TextUtils.isEmpty(packageNamesSB)) {
                    ArrayList<String> apps = new ArrayList<>(AppUtils2.asList(packageNamesSB.split("\n")));
                    AppSettingsBaseActivity.startNewAppSettings(this, rule, apps);
                }
            }
        } else if (requestCode == 10199) {
            if (resultCode == Activity.RESULT_OK) {
                NotificationRule rule = (NotificationRule) UserPreferences.getInstance(getContext()).getTransientObj(data.getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544"));
                String packageNames = data.getStringExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc");
                if (rule != null && !TextUtils.isEmpty(packageNames)) {
                    // Turns the returned names into inclusive filter words by appending each line
                    // to the rule's existing words, joined by ";;;||;;;". For example, existing
                    // words "a" with lines "x\ny" become "a;;;||;;;x;;;||;;;y". Starting from
                    // empty words, the result is "x;;;||;;;y".
                    rule.setFilterContentInclusive(true);
                    StringBuilder namesSB = new StringBuilder(rule.getFilterContentInclusiveWords());
                    String[] packageNamesArray = packageNames.split("\n");
                    for (String name : packageNamesArray) {
                        if (!namesSB.toString().equals("")) {
                            namesSB.append(";;;||;;;");
                        }
                        namesSB.append(name);
                    }
                    rule.setFilterContentInclusiveWords(namesSB.toString());
                    // The edited rule is then opened in the settings activity with an extra set to
                    // 6, under request code 10001, the same code handleAppResult uses.
                    Intent intent = AppSettingsBaseActivity.getSettingsActivityIntent(getContext(), UserPreferences.getInstance(getContext()));
                    intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 6);
                    intent.putExtra("app", UserPreferences.getInstance(getContext()).putTransientObject(rule));
                    startActivityForResult(intent, 10001);
                }
            }
        }
        // The super call runs last, after whichever branch matched, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both unregister calls swallow exceptions, for example when a receiver was never
        // registered. The flag is reset between them, so a recreated fragment registers again.
        try {
            LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(notificationReceiver);
        } catch (Exception e) {
        }
        receiverRegistered = false;
        try {
            getContext().unregisterReceiver(unlockReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Posts a silent test notification that carries the extra testNotify=true, then starts a
     * background ActionTask3 that is given the confirmation flag. The system receiver is
     * registered first, so it is in place before the notification goes out.
     */
    public final void sendTestNotification(final boolean confirmation) {
        if (getContext() == null) {
            return;
        }
        registerNotificationReceiver();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("testNotify", true);
        Notification notification = new NotificationCompat.Builder(getContext(), "TestApp")
                .setContentTitle(getString(R.string.app_name_short))
                .setSmallIcon(R.drawable.running)
                .setContentText(getString(R.string.app_name_short))
                .setExtras(bundle)
                .build();
        // A new latch is set before the notification is posted and before the task thread starts,
        // so the latch belongs to this test rather than to an earlier one.
        testLatch = new CountDownLatch(1);
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // On API 26 and later, the "TestApp" channel is created, or updated, without sound,
            // vibration, lights or badge, because a notification on an unregistered channel would
            // not be shown there.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel(notification.getChannelId(), "TestApp", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setSound(null, null);
                channel.enableVibration(false);
                channel.enableLights(false);
                channel.setShowBadge(false);
                notificationManager.createNotificationChannel(channel);
            }
            // The fixed id means a repeated test replaces the earlier test notification instead of
            // adding another one.
            int id = 29;
            notificationManager.notify(id, notification);
        }
        // The background task starts even when the notification service is unavailable and nothing
        // was posted.
        new Thread(new ActionTask3(this, confirmation, 7)).start();
    }

    /**
     * Lists display names for every notify-map entry whose rule is not null. The names follow
     * HashMap iteration order, which is unspecified, and the same map is passed to
     * ActionCallback2, along with the handler, for the chosen entry.
     */
    public final void showAppChooser(final ResultHandler handler) {
        final HashMap<String, NotificationRule> map = UserPreferences.getInstance(getContext()).getAppsToNotify();
        ArrayList<String> packages = new ArrayList<>();
        for (String key : map.keySet()) {
            if (map.get(key) != null) {
                packages.add(AppUtils2.getAppName(getContext(), key, key));
            }
        }
        UiHelper.showListDialog(getContext(), getString(R.string.choose), packages, new ActionCallback2(4, this, map, handler));
    }

    /**
     * expand set to 1 opens the options, and -1 closes them. Any other value toggles: a GONE
     * container is shown and a visible one is hidden. For example, toggleMoreOptions(0) on a
     * collapsed section expands it and changes the arrow to drawer_down.
     */
    public final void toggleMoreOptions(int expand) {
        if (rootView == null || rootView.findViewById(R.id.notifMoreOptionsContainer) == null) {
            return;
        }
        View root = rootView;
        ImageView imageViewMoreIcon;
        int visibility = root.findViewById(R.id.notifMoreOptionsContainer).getVisibility();
        if (expand == 1 || !(expand == -1 || visibility != View.GONE)) {
            imageViewMoreIcon = (ImageView) MiscUtils.setPairVisibility(R.id.notifMoreOptionsContainer, View.VISIBLE, R.id.imageViewIconMoreArrow, root);
            imageViewMoreIcon.setImageResource(R.drawable.drawer_down);
            View view = root.findViewById(R.id.relativeMoreOptions);
            View sv = UiFormatter.findScrollParent(view);
            if (sv != null) {
                // Posting to the scroll parent delays TaskRunnable8 until the UI thread's queue
                // reaches it, which comes after the newly shown container has been laid out.
                sv.post(new TaskRunnable8(sv, view, expand));
            }
        } else {
            imageViewMoreIcon = (ImageView) MiscUtils.setPairVisibility(R.id.notifMoreOptionsContainer, View.GONE, R.id.imageViewIconMoreArrow, root);
            imageViewMoreIcon.setImageResource(R.drawable.drawer_left);
        }
    }

    /**
     * Each silent-time container, weekday and weekend, follows only its own switch. A null root
     * does nothing.
     */
    public static void updateSilentTimeVisibility(View view) {
        if (view == null) {
            return;
        }
        CompoundButton silentTimeSwitch = (CompoundButton) view.findViewById(R.id.switchAdditionalSilentTime);
        view.findViewById(R.id.relativeAdditionalSilentTimeContainer).setVisibility(silentTimeSwitch.isChecked() ? View.VISIBLE : View.GONE);
        CompoundButton silentTimeWeekendSwitch = (CompoundButton) view.findViewById(R.id.switchAdditionalSilentTimeWeekend);
        view.findViewById(R.id.relativeAdditionalSilentTimeWeekendContainer).setVisibility(silentTimeWeekendSwitch.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * Both clear rows are shown together only while the customized notification mode is off, and
     * both are hidden together when it is on.
     */
    public final void updateNotificationClearVisibility(View rootView) {
        if (rootView == null) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        boolean clearVisible = !userPreferences.isModeNotificationCustomized();
        StringUtils.setVisibilities(rootView, R.id.relativeNotificationsClear, clearVisible ? View.VISIBLE : View.GONE, R.id.relativeNotificationPhoneClear, clearVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The screen-unlocked option shows only while the screen-on switch is checked, because it
     * refines that setting.
     */
    public static void updateScreenUnlockedVisibility(View rootView) {
        if (rootView == null) {
            return;
        }
        CompoundButton screenOnSwitch = (CompoundButton) rootView.findViewById(R.id.switchIgnoreAllNotificationScreenOn);
        CompoundButton screenUnlockedSwitch = (CompoundButton) rootView.findViewById(R.id.checkIgnoreAllNotificationScreenUnlocked);
        screenUnlockedSwitch.setVisibility(screenOnSwitch.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * Besides the two sleeping-time containers, the additional silent-time rows follow the
     * sleeping-time switches. For example, with weekday sleeping off and weekend sleeping on, the
     * weekday container and its silent-time row are hidden, while the weekend ones are shown.
     */
    public static void updateSleepingTimeVisibility(View view) {
        if (view == null) {
            return;
        }
        CompoundButton sleepingTimeSwitch = (CompoundButton) view.findViewById(R.id.switchSleepingTime);
        view.findViewById(R.id.relativeSleepingTimeContainer).setVisibility(sleepingTimeSwitch.isChecked() ? View.VISIBLE : View.GONE);
        CompoundButton sleepingTimeWeekendSwitch = (CompoundButton) view.findViewById(R.id.switchSleepingTimeWeekend);
        view.findViewById(R.id.relativeSleepingTimeWeekendContainer).setVisibility(sleepingTimeWeekendSwitch.isChecked() ? View.VISIBLE : View.GONE);

        View additionalSilentTimeRow = view.findViewById(R.id.relativeAdditionalSilentTime);
        int sleepingVisibility = sleepingTimeSwitch.isChecked() ? View.VISIBLE : View.GONE;
        UiHelper.setVisibilityWithLine(sleepingVisibility, additionalSilentTimeRow);

        View additionalSilentTimeWeekendRow = view.findViewById(R.id.relativeAdditionalSilentTimeWeekend);
        int sleepingWeekendVisibility = sleepingTimeWeekendSwitch.isChecked() ? View.VISIBLE : View.GONE;
        UiHelper.setVisibilityWithLine(sleepingWeekendVisibility, additionalSilentTimeWeekendRow);
    }

    /**
     * The RTL options container follows the RTL switch. The Arabic font install button follows a
     * band check instead, regardless of the switch.
     */
    public final void updateRtlVisibility(View rootView) {
        if (rootView == null) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        CompoundButton rtlSwitch = (CompoundButton) rootView.findViewById(R.id.switchRTLText);
        View rtlContainer = rootView.findViewById(R.id.containerRTL);
        rtlContainer.setVisibility(rtlSwitch.isChecked() ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.buttonCustomFontArabicInstall).setVisibility(userPreferences.isBipFiveVariantBand() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the stored delay followed by a space and the localized word for seconds. For example,
     * a stored value of 3 displays as "3 seconds" in English.
     */
    public final void updateTextMultipleDelayValue(View rootView) {
        if (rootView == null) {
            return;
        }
        TextView delayValueTextView = rootView.findViewById(R.id.textViewTextMultipleDelayValue);
        delayValueTextView.setText(UserPreferences.getInstance(getContext()).getMiband2TextMultipleDelay() + " " + getString(R.string.seconds));
    }
}
