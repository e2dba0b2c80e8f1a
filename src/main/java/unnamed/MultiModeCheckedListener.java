/*
 * Serves as one checked-change listener for many switches across settings screens; the mode given
 * at construction picks the branch, and host and data are cast to the types that branch expects,
 * so a wrong pairing throws ClassCastException on the first toggle. Most branches write the change
 * into the shared UserPreferences instance, save it, and then refresh the screen or broadcast an
 * action so other components pick up the setting. Some branches show dialogs or start activities,
 * and reset the preference when a check such as license, login or hardware support fails.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.externalSync.PulsoidOauthActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.settings.MenuOrderActivity;
import com.mc.miband1.ui.settings.MenuOrderAdapter;
import com.mc.miband1.ui.tools.TriggersActivity;

import java.text.DateFormat;
import java.util.concurrent.CountDownLatch;

public final class MultiModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged: 0 to 10 select specific screens, and any other value
     * falls to the custom triggers branch.
     */
    public final int mode;
    /**
     * Per-mode payload, such as a UserPreferences, a button, a reminder, a wrapped listener or a
     * view holder; its type depends on mode.
     */
    public final Object data;
    /**
     * Owning object for the mode, such as a fragment, an activity, an adapter, a Context or a
     * Runnable.
     */
    public final Object host;

    /**
     * Argument order differs from the four-argument constructor: host comes before data here.
     */
    public MultiModeCheckedListener(int i, Object hostObject, Object dataObject) {
        this.mode = i;
        this.data = dataObject;
        this.host = hostObject;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Stays 0 and is passed as the mode of the dialog callbacks built below, next to the
        // literal 1 used for the opposite case.
        int i = 0;
        int mode = this.mode;
        Object data = this.data;
        Object host = this.host;
        switch (mode) {
            // Mode 0 only warns: switching on for one of the listed band families reports the
            // feature as unsupported, while the switch state and preferences stay as they are.
            case 0: {
                UserPreferences userPreferences = (UserPreferences) data;
                if (isChecked && (userPreferences.isVergeLBand() || userPreferences.isGtrSeries() || userPreferences.isGtsBand() || userPreferences.isRexBand() || userPreferences.isBandWithExtendedFeatures())) {
                    BandSettingsActivity bandSettingsActivity = (BandSettingsActivity) host;
                    UiHelper.showNotice(bandSettingsActivity, bandSettingsActivity.getString(R.string.band_feature_not_supported));
                    return;
                }
                return;
            }
            // Mode 1 toggles the heart monitor; data is the switch itself so that it can be
            // flipped back while a confirmation is pending.
            case 1: {
                CompoundButton toggle = (CompoundButton) data;
                long currentTimeMillis = System.currentTimeMillis();
                HeartMonitorFragment heartMonitorFragment = (HeartMonitorFragment) host;
                // Ignore toggles that follow the last one too closely
                if (currentTimeMillis - heartMonitorFragment.lastLoadTime < 4000) {
                    return;
                }
                UserPreferences instance = UserPreferences.getInstance(heartMonitorFragment.getContext());
                // Without heart rate support the monitor is forced off, but the switch itself is
                // not reverted here.
                if (!instance.isHeartRateSupported()) {
                    Toast.makeText(heartMonitorFragment.getContext(), R.string.miband_1s_2_only, 1).show();
                    instance.setHeartMonitorEnabled(false);
                    return;
                }
                // Confirmation is asked only when the previous toggle was more than 4000 ms ago
                // and confirmation is enabled. Setting lastLoadTime first puts the reverted
                // setChecked below inside the 4000 ms guard above, so this listener ignores its
                // own revert.
                if (System.currentTimeMillis() - heartMonitorFragment.lastToggleTime > 4000 && instance.isHeartMonitorTurnOnOffConfirmation()) {
                    heartMonitorFragment.lastLoadTime = System.currentTimeMillis();
                    heartMonitorFragment.lastToggleTime = 0L;
                    // Revert the switch until the user confirms the change
                    toggle.setChecked(!isChecked);
                    UiHelper.showDialog(heartMonitorFragment.getActivity(), heartMonitorFragment.getString(R.string.notice_alert_title), heartMonitorFragment.getString(R.string.are_you_sure), new TaskRunnable(this, toggle, isChecked, 10), false, null, heartMonitorFragment.getString(android.R.string.cancel), new ToggleCallback(this, i));
                    return;
                }
                heartMonitorFragment.lastToggleTime = 0L;
                instance.setHeartMonitorEnabled(isChecked);
                // The flag is stored first. When the status from ReferrerTracker differs from the
                // value read by readSlotWithIndex, the change runs through ActionTask3 in the
                // progress dialog, and nothing more happens if that dialog is null; otherwise the
                // fragment applies it directly.
                if (new ReferrerTracker().resolveStatus(heartMonitorFragment.getContext()) != ReferrerTracker.readSlotWithIndex(87)) {
                    ProgressDialog2 progressDialog = heartMonitorFragment.callback;
                    if (progressDialog != null) {
                        progressDialog.execute(new ActionTask3(this, isChecked, 10), true, new ToggleCallback(this, 1));
                        return;
                    }
                    return;
                } else {
                    heartMonitorFragment.setMonitorEnabled(isChecked);
                    return;
                }
            }
            // Modes 2 and 3 run the same steps on two workout screens: enabling the high heart
            // alert fills an empty value field, then the flag and the field's value are stored,
            // saved, the visibility refreshed and the change broadcast.
            case 2: {
                WorkoutsFragment3 heartAlertsFragment = (WorkoutsFragment3) host;
                EditText editText = (EditText) heartAlertsFragment.rootView.findViewById(R.id.editTextHeartAlertHighValue);
                if (isChecked) {
                    // A blank or non-numeric field leaves value at 0 and counts as unset; e.g. age
                    // 30 writes 220 - 30 = 190.
                    int value = 0;
                    try {
                        value = Integer.parseInt(editText.getText().toString());
                    } catch (Exception ignored) {
                    }
                    if (value == 0) {
                        // Default to the age-based maximum heart rate
                        editText.setText(String.valueOf(220 - ((UserPreferences) data).getAge(false)));
                    }
                }
                UserPreferences instance = UserPreferences.getInstance(heartAlertsFragment.getContext());
                instance.setWorkoutHeartAlertHigh(isChecked);
                // A parse failure is ignored, so the stored threshold keeps its old value while
                // the on or off flag is still updated.
                try {
                    instance.setWorkoutHeartAlertHighValue(Integer.parseInt(editText.getText().toString()));
                } catch (Exception ignored) {
                }
                instance.savePreferences(heartAlertsFragment.getContext());
                heartAlertsFragment.updateHighAlertVisibility();
                AppUtils2.sendAction(heartAlertsFragment.getContext(), "73bdaf4e-6c5d-4b86-a8ce-6fc02d523bd6");
                return;
            }
            // Same as mode 2 for WorkoutsFragment, refreshing through updateHighHeartVisibility.
            case 3: {
                WorkoutsFragment workoutsFragment = (WorkoutsFragment) host;
                EditText text1 = (EditText) workoutsFragment.rootView.findViewById(R.id.editTextHeartAlertHighValue);
                if (isChecked) {
                    int value = 0;
                    try {
                        value = Integer.parseInt(text1.getText().toString());
                    } catch (Exception ignored) {
                    }
                    if (value == 0) {
                        text1.setText(String.valueOf(220 - ((UserPreferences) data).getAge(false)));
                    }
                }
                UserPreferences instance = UserPreferences.getInstance(workoutsFragment.getContext());
                instance.setWorkoutHeartAlertHigh(isChecked);
                try {
                    instance.setWorkoutHeartAlertHighValue(Integer.parseInt(text1.getText().toString()));
                } catch (Exception ignored) {
                }
                instance.savePreferences(workoutsFragment.getContext());
                workoutsFragment.updateHighHeartVisibility();
                AppUtils2.sendAction(workoutsFragment.getContext(), "73bdaf4e-6c5d-4b86-a8ce-6fc02d523bd6");
                return;
            }
            // Modes 4 and 7 toggle the Pulsoid integration from two screens; data is the Context
            // used for the license check. The flag is saved at once. When enabling, a trial notice
            // appears if the license status differs from the value read by readByteY, and a dialog
            // offers continuous heart monitoring when the monitor is off or its interval is not 1.
            case 4: {
                FragmentIntegrations fragmentIntegrations = (FragmentIntegrations) host;
                UserPreferences instance = UserPreferences.getInstance(fragmentIntegrations.getContext());
                instance.setPulsoidEnabled(isChecked);
                instance.savePreferences(fragmentIntegrations.getContext());
                if (isChecked) {
                    LicenseChecker licenseChecker = new LicenseChecker();
                    Context context = (Context) data;
                    if (licenseChecker.computeStatus(context, false) != LicenseChecker.readByteY(91)) {
                        UiHelper.showNotice(fragmentIntegrations.getContext(), fragmentIntegrations.getString(R.string.license_minute_trial));
                    }
                    if (!instance.isHeartMonitorEnabled() || instance.getHeartMonitorInterval() != 1) {
                        UiHelper.showSimpleDialog(fragmentIntegrations.getContext(), fragmentIntegrations.getString(R.string.notice_alert_title), fragmentIntegrations.getString(R.string.pulsoid_enable_heart_mode), new HeartActivityLauncher(this, i));
                    }
                    if (!ActivityImageUtils.hasPulsoidTokens(fragmentIntegrations.getContext())) {
                        // Not logged in yet: keep the feature off and open the login screen
                        instance.setPulsoidEnabled(false);
                        instance.savePreferences(fragmentIntegrations.getContext());
                        Intent intent = new Intent(fragmentIntegrations.getContext(), PulsoidOauthActivity.class);
                        Toast.makeText(fragmentIntegrations.getContext(), R.string.externalsync_login_account, 1).show();
                        fragmentIntegrations.startActivity(intent);
                        return;
                    }
                    return;
                }
                // When disabling while continuous monitoring (interval 1) is on, a dialog asks
                // about turning that off too; its launcher gets mode 1 here, against 0 when
                // enabling.
                if (instance.isHeartMonitorEnabled() && instance.getHeartMonitorInterval() == 1) {
                    UiHelper.showSimpleDialog(fragmentIntegrations.getContext(), fragmentIntegrations.getString(R.string.notice_alert_title), fragmentIntegrations.getString(R.string.heart_disable_continuous_ask), new HeartActivityLauncher(this, 1));
                    return;
                }
                return;
            }
            // Mode 5 sets the sleep heart-range filter. When the probe state equals the value from
            // lookupCodeAt, the filter is forced off with a notice. Otherwise it follows the
            // switch only on bands with heart rate support, and is forced off with a message on
            // others.
            case 5: {
                DeviceStateProbe probe = new DeviceStateProbe();
                SleepFragment sleepFragment = (SleepFragment) host;
                if (probe.refreshState(sleepFragment.getContext()) == DeviceStateProbe.lookupCodeAt(45)) {
                    Toast.makeText(sleepFragment.getContext(), sleepFragment.getString(R.string.pro_only), 0).show();
                    UserPreferences.getInstance(sleepFragment.getContext()).setSleepHeartRangeFilter(false);
                } else {
                    if (((UserPreferences) data).isHeartRateSupported()) {
                        UserPreferences.getInstance(sleepFragment.getContext()).setSleepHeartRangeFilter(isChecked);
                        UserPreferences.getInstance(sleepFragment.getContext()).savePreferences(sleepFragment.getContext());
                        sleepFragment.reloadSleepData(false);
                    } else {
                        ProgressDialog2 progressDialog = sleepFragment.host;
                        if (progressDialog != null) {
                            progressDialog.setMessage(sleepFragment.getString(R.string.miband_1s_2_only));
                        }
                        UserPreferences.getInstance(sleepFragment.getContext()).setSleepHeartRangeFilter(false);
                    }
                    int viewMode = SleepFragment.DEFAULT_FLAG;
                    // The filter view is refreshed on both paths of this branch, including after a
                    // forced off, so it shows the stored state.
                    SleepFragment.updateHeartRangeFilter(sleepFragment.rootView);
                }
                return;
            }
            // Mode 6 toggles the idle alert; data is a button that is shown (0 is View.VISIBLE) or
            // hidden (8 is View.GONE) together with the switch.
            case 6: {
                Button button = (Button) data;
                TimerToolsFragment timerToolsFragment = (TimerToolsFragment) host;
                if (isChecked) {
                    AnalyticsLogger.logResource(R.id.relativeIdleAlert, timerToolsFragment.getContext());
                    button.setVisibility(0);
                } else {
                    button.setVisibility(8);
                }
                BandUtils.showFirmwareLimitWarning(timerToolsFragment.getContext());
                UserPreferences instance = UserPreferences.getInstance(timerToolsFragment.getContext());
                if (instance != null) {
                    // When enabling with no times set, default idle times are filled in before the
                    // flag is saved.
                    if (isChecked && instance.isIdleAlertUnset()) {
                        instance.setDefaultIdleAlertTimes();
                    }
                    instance.setIdleAlert(isChecked);
                    instance.savePreferences(timerToolsFragment.getContext());
                    // The fragment's flag and a new one-count latch are set up before the receiver
                    // is registered and the action is broadcast. Registration errors are ignored,
                    // and the work then continues on a new thread running ActionTask3.
                    timerToolsFragment.flag = false;
                    timerToolsFragment.latch = new CountDownLatch(1);
                    try {
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("b2746b70-4539-4296-8906-9d566c1bc1a3");
                        // Flag 2 is ContextCompat.RECEIVER_EXPORTED, and the receiver only accepts
                        // broadcasts holding the permission from AppStrings.permissionSupplier.
                        ContextCompat.registerReceiver(timerToolsFragment.getContext(), timerToolsFragment.extraReceiver, intentFilter, (String) AppStrings.permissionSupplier.get(), null, 2);
                    } catch (Exception ignored) {
                    }
                    AppUtils2.sendAction(timerToolsFragment.getContext(), "b780d33a-0fc3-401f-bfff-95943cfe9f66");
                    Thread thread = new Thread(new ActionTask3(timerToolsFragment, isChecked, 25));
                    thread.start();
                    return;
                }
                return;
            }
            // Same as mode 4 for TweaksFragment, using HeartLauncher for the dialogs.
            case 7: {
                TweaksFragment integrationsFragment = (TweaksFragment) host;
                UserPreferences instance = UserPreferences.getInstance(integrationsFragment.getContext());
                instance.setPulsoidEnabled(isChecked);
                instance.savePreferences(integrationsFragment.getContext());
                if (isChecked) {
                    LicenseChecker licenseChecker = new LicenseChecker();
                    Context context = (Context) data;
                    if (licenseChecker.computeStatus(context, false) != LicenseChecker.readByteY(91)) {
                        UiHelper.showNotice(integrationsFragment.getContext(), integrationsFragment.getString(R.string.license_minute_trial));
                    }
                    if (!instance.isHeartMonitorEnabled() || instance.getHeartMonitorInterval() != 1) {
                        UiHelper.showSimpleDialog(integrationsFragment.getContext(), integrationsFragment.getString(R.string.notice_alert_title), integrationsFragment.getString(R.string.pulsoid_enable_heart_mode), new HeartLauncher(this, i));
                    }
                    if (!ActivityImageUtils.hasPulsoidTokens(integrationsFragment.getContext())) {
                        instance.setPulsoidEnabled(false);
                        instance.savePreferences(integrationsFragment.getContext());
                        Intent intent = new Intent(integrationsFragment.getContext(), PulsoidOauthActivity.class);
                        Toast.makeText(integrationsFragment.getContext(), R.string.externalsync_login_account, 1).show();
                        integrationsFragment.startActivity(intent);
                        return;
                    }
                    return;
                }
                if (instance.isHeartMonitorEnabled() && instance.getHeartMonitorInterval() == 1) {
                    UiHelper.showSimpleDialog(integrationsFragment.getContext(), integrationsFragment.getString(R.string.notice_alert_title), integrationsFragment.getString(R.string.heart_disable_continuous_ask), new HeartLauncher(this, 1));
                    return;
                }
                return;
            }
            // Mode 8 chains two actions: it passes the change on to the wrapped listener in data,
            // then runs the Runnable in host, skipping either one when it is null.
            case 8: {
                if (((CompoundButton.OnCheckedChangeListener) data) != null) {
                    ((CompoundButton.OnCheckedChangeListener) data).onCheckedChanged(compoundButton, isChecked);
                }
                if (((Runnable) host) != null) {
                    ((Runnable) host).run();
                    return;
                }
                return;
            }
            // Mode 9 enables or disables a reminder; disabling cancels the notification with id
            // 16, and enabling shows the next trigger time in the medium date and time formats
            // (style 2) of the device locale.
            case 9: {
                Context context = (Context) host;
                Reminder reminder = (Reminder) data;
                reminder.setDisabled(!isChecked);
                if (reminder.isDisabled()) {
                    ((NotificationManager) context.getSystemService("notification")).cancel(16);
                    AppUtils2.showResourceMessage(R.string.reminder_disabled, context);
                } else {
                    long nextTime = reminder.computeNextTime(false);
                    DateFormat dateInstance = DateFormat.getDateInstance(2, context.getResources().getConfiguration().locale);
                    DateFormat timeInstance = DateFormat.getTimeInstance(2, context.getResources().getConfiguration().locale);
                    String str = dateInstance.format(Long.valueOf(nextTime)) + " " + timeInstance.format(Long.valueOf(nextTime));
                    AppUtils2.showMessage(context, 0, context.getString(R.string.reminder_enabled) + "\n" + str);
                }
                // Preferences are saved in both cases; the intent carrying the reminder key is
                // sent, and the key recorded as last, only when UserPreferences finds a key for
                // this reminder.
                UserPreferences.getInstance(context).savePreferences(context);
                String reminderKey = UserPreferences.getInstance(context).getReminderKey(reminder);
                if (reminderKey != null) {
                    Intent intent = AppUtils2.createIntent("88dbb40c-51c7-4ea6-8b3a-90fa37d2e97a");
                    intent.putExtra("reminderID", reminderKey);
                    AppUtils2.sendIntent(context.getApplicationContext(), intent);
                    UserPreferences instance = UserPreferences.getInstance(context);
                    instance.setReminderLast1(reminderKey);
                    instance.savePreferences(context);
                    return;
                }
                return;
            }
            // Mode 10 marks a menu-order item hidden when unchecked; the item is found by the view
            // holder's adapter position, and any failure, such as a position outside the list, is
            // swallowed.
            case 10:
                try {
                    MenuOrderActivity.MenuOrderItem menuItem = (MenuOrderActivity.MenuOrderItem) ((Pair) ((MenuOrderAdapter) host).getItemList().get(((MenuOrderViewHolder) data).getAbsoluteAdapterPosition())).second;
                    if (menuItem != null) {
                        menuItem.hidden = !isChecked;
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            // Any other mode enables or disables the custom trigger whose id matches data, then
            // saves; a missing trigger makes findCustomTriggerById's result null here.
            default: {
                TriggersActivity triggersActivity = (TriggersActivity) host;
                UserPreferences instance = UserPreferences.getInstance(triggersActivity.getApplicationContext());
                instance.findCustomTriggerById(((SmartAlarmTrigger) data).id).setEnabled(isChecked);
                instance.savePreferences(triggersActivity.getApplicationContext());
                return;
            }
        }
    }

    /**
     * Takes data before host; flag plays no part in the state that is set.
     */
    public MultiModeCheckedListener(Object dataObject, Object hostObject, boolean flag, int i) {
        this.mode = i;
        this.data = dataObject;
        this.host = hostObject;
    }
}
