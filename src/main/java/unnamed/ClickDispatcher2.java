/*
 * One click listener serves many screens: the constructor fixes an integer mode, and onClick
 * switches on it to choose which screen action runs. The two Object fields are cast back to the
 * types each case expects, so the mode and the objects passed in must match, or the cast throws.
 * Most cases start an activity, open a dialog or save preferences and refresh a view. Any mode
 * outside 0 to 28 falls to the default case: a firmware or resource update guarded by an
 * official-app warning, which then calls startFirmwareUpdate for checks and the dispatch of the
 * update request.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.ui.QuickNoteActivity;
import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;
import com.mc.miband1.ui.helper.AdapterVerticalLinearLayout;
import com.mc.miband1.ui.main10.notif.GMapsActivity;
import com.mc.miband1.ui.settings.MediaProjectionSettingsActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.watchfaces.bandbbs_cn.MiBandModDetailsActivity;

import java.io.File;
import java.util.Calendar;

/**
 * Holds no state of its own beyond the three final fields, so a single instance can be reused for
 * repeated clicks on the same view.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the onClick case; values 0 to 28 have their own branch and every other value reaches
     * the firmware update path.
     */
    public final int mode;
    /**
     * Per-mode payload, such as the clicked item, a view, a Context or the UserPreferences
     * instance; its runtime type depends on mode.
     */
    public final Object target;
    /**
     * Per-mode host, usually the fragment, activity, adapter or dialog builder that the case acts
     * on.
     */
    public final Object owner;

    /**
     * The task argument is not stored; this form always builds a mode 13 dispatcher that shows the
     * score toast for the given stats.
     */
    public ClickDispatcher2(TaskRunnable10 task, Context context, DailyStats stats) {
        this.mode = 13;
        this.target = context;
        this.owner = stats;
    }

    /**
     * Expects target to be the update Button and owner the UpdateFirmwareActivity, as set up for
     * the default onClick case.
     */
    public void startFirmwareUpdate() {
        Button updateButton = (Button)this.target;
        // Posted before any check, so the delayed task runs even when one of the notice dialogs
        // below makes the method return early.
        updateButton.postDelayed(new RunnableTask(16, this, updateButton), 200L);
        UpdateFirmwareActivity updateFirmwareActivity = (UpdateFirmwareActivity)this.owner;
        UserPreferences userPreferences = UserPreferences.getInstance(updateFirmwareActivity.getApplicationContext());
        // On Arc devices with the font-only box ticked, only a notice is shown and nothing is
        // sent.
        if (userPreferences.isArcDevice() && updateFirmwareActivity.fontOnlyCheckBox.isChecked()) {
            (new MaterialAlertDialogBuilder(updateFirmwareActivity)).setTitle(updateFirmwareActivity.getString(R.string.notice_alert_title)).setMessage(R.string.firmware_update_only_font_firmware).setPositiveButton(updateFirmwareActivity.getString(android.R.string.ok), new DismissListener2(28)).show();
            return;
        }
        // The font compatibility check runs only when a file has been picked and the band is not a
        // Mi Band 5; in every other case the flow goes straight to sending the update.
        if (updateFirmwareActivity.firmwareFile != null) {
            String token = RandomTokens.TOKEN;
            if (!userPreferences.isMiBand5()) {
                boolean isFontFile;
                // Files typed FONT or FONT_LATIN count as fonts; any other type clears
                // fontCheckRequired so a later font pick is no longer checked in this activity.
                if (updateFirmwareActivity.firmwareFile.getType() == ResourceType.FONT || updateFirmwareActivity.firmwareFile.getType() == ResourceType.FONT_LATIN) {
                    isFontFile = true;
                } else {
                    isFontFile = false;
                }
                if (!isFontFile)
                    updateFirmwareActivity.fontCheckRequired = false;
                // A font file must be named after the band's other firmware version code: with
                // code 12, a file named "12" passes, while "13" opens the incompatibility dialog
                // whose continue button gets the button and mode 18.
                if (updateFirmwareActivity.fontCheckRequired && isFontFile && !String.valueOf(userPreferences.getFirmwareOtherVersion().getCode()).equals(updateFirmwareActivity.firmwareFile.getName())) {
                    (new MaterialAlertDialogBuilder(updateFirmwareActivity)).setTitle(updateFirmwareActivity.getString(R.string.notice_alert_title)).setMessage(updateFirmwareActivity.getString(R.string.firmware_font_incompatible)).setPositiveButton(updateFirmwareActivity.getString(R.string.button_continue), new DialogClickListener(this, updateButton, false, 18)).setNegativeButton(updateFirmwareActivity.getString(android.R.string.cancel), new DismissListener2(29)).show();
                    return;
                }
            }
        }
        // From here the update is committed: progress is shown, the activity is marked busy and
        // the controls are locked so the user cannot change the choice while it runs.
        updateFirmwareActivity.showProgress(updateFirmwareActivity.getString(R.string.loading));
        updateFirmwareActivity.updateInProgress = true;
        updateButton.setEnabled(false);
        UiFormatter.setRadioGroupEnabled(updateFirmwareActivity.radioGroupUpdateType, false);
        updateFirmwareActivity.findViewById(R.id.buttonChooseFirmwareFileHelp).setEnabled(false);
        updateFirmwareActivity.findViewById(R.id.buttonDeviceInfo).setVisibility(View.GONE);
        CheckBox checkBox = (CheckBox)updateFirmwareActivity.findViewById(R.id.checkboxAlternativeMethod);
        checkBox.setEnabled(false);
        CheckBox checkBox2 = (CheckBox)updateFirmwareActivity.findViewById(R.id.checkboxAlternativeMethod2);
        checkBox2.setEnabled(false);
        ((TextView)updateFirmwareActivity.findViewById(R.id.textViewProgress)).setText("0%");
        ProgressBar progressBar = (ProgressBar)updateFirmwareActivity.findViewById(R.id.progressBarUpdating);
        progressBar.setProgress(0);
        // The alternative method choices are saved before sending, so they remain stored even if
        // the update does not finish.
        userPreferences.setFirmwareAlternativeMethod(checkBox.isChecked());
        userPreferences.setFirmwareAlternativeMethod2(checkBox2.isChecked());
        userPreferences.savePreferences(updateFirmwareActivity.getApplicationContext());
        // The request is an intent built from an action string; it carries the firmware Uri, the
        // selected resource type code and both alternative method flags.
        Intent intent = AppUtils2.createIntent("302ff3b3-953f-4a3c-8c3e-b8451f20fe53");
        intent.putExtra("firmwareFile", updateFirmwareActivity.firmwareUri);
        // The false value leaves firmware validation turned on for this request.
        intent.putExtra("forceValidFirmware", false);
        intent.putExtra("forceValidFirmwareType", updateFirmwareActivity.resourceTypeHolder.get().code);
        intent.putExtra("alternativeMethod", checkBox.isChecked());
        intent.putExtra("alternativeMethod2", checkBox2.isChecked());
        AppUtils2.sendIntent(updateFirmwareActivity.getApplicationContext(), intent);
        // The updating panel is revealed only after the intent has been sent, and the bar is moved
        // to 1 so it no longer reads as empty.
        updateFirmwareActivity.findViewById(R.id.containerUpdating).setVisibility(View.VISIBLE);
        progressBar.setProgress(1);
    }

    @Override
    public void onClick(View v) {
        // Each case casts target and owner to its own types, so the mode must agree with the
        // objects given to the constructor.
        int state = this.mode;
        switch(state) {
            case 0: {
                // Removes the clicked message from the stored list, saves, then rebuilds the
                // message list from the fragment view.
                HomeFragment2 messagesFragment = (HomeFragment2)this.owner;
                UserPreferences up = UserPreferences.getInstance(messagesFragment.getContext());
                UserMessage message = (UserMessage)this.target;
                up.getMessagesUser().remove(message);
                up.savePreferences(messagesFragment.getContext());
                messagesFragment.populateUserMessages(messagesFragment.getView());
                break;
            }
            case 1: {
                FragmentIntegrations fragIntegrations = (FragmentIntegrations)this.owner;
                AnalyticsLogger.logResource(R.id.cardViewScreenMirror, fragIntegrations.getContext());
                // The permission helper's result is compared with the code returned for 29; on a
                // match the host listener, if one is set, is dismissed instead of opening any
                // screen.
                if(new PermissionHelper().checkPermission(fragIntegrations.getContext()) == PermissionHelper.getCode(29)) {
                    FragmentHost listener = fragIntegrations.listener;
                    if(listener != null) {
                        listener.dismiss();
                    }
                } else if(!((UserPreferences)this.target).getForegroundService()) {
                    Intent intent = new Intent(fragIntegrations.getContext(), SettingsActivity.class);
                    intent.putExtra("enableForegroundMode", true);
                    fragIntegrations.startActivity(intent);
                } else {
                    fragIntegrations.startActivity(new Intent(fragIntegrations.getContext(), MediaProjectionSettingsActivity.class));
                }
                break;
            }
            case 2: {
                MapsCardFragment mapsFragment = (MapsCardFragment)this.owner;
                AnalyticsLogger.logResource(R.id.cardViewMaps, mapsFragment.getContext());
                Context context = (Context)this.target;
                mapsFragment.startActivity(new Intent(context, GMapsActivity.class));
                break;
            }
            case 3: {
                // The reminder goes into the preferences transient store and the intent carries
                // the key that putTransientObject returns; request code 10015 routes the result
                // back to this fragment.
                RemindersFragment2 remindersFragment = (RemindersFragment2)this.owner;
                Intent intent = ReminderSettingsBaseActivity.createSettingsIntent(remindersFragment.getContext(), UserPreferences.getInstance(remindersFragment.getContext()));
                intent.putExtra("reminder", UserPreferences.getInstance(remindersFragment.getContext()).putTransientObject((Reminder)this.target));
                remindersFragment.startActivityForResult(intent, 10015);
                break;
            }
            case 4: {
                // Same flow as mode 3, for the other reminders fragment, using the same 10015
                // request code.
                RemindersFragment reminderListFragment = (RemindersFragment)this.owner;
                Intent intent = ReminderSettingsBaseActivity.createSettingsIntent(reminderListFragment.getContext(), UserPreferences.getInstance(reminderListFragment.getContext()));
                intent.putExtra("reminder", UserPreferences.getInstance(reminderListFragment.getContext()).putTransientObject((Reminder)this.target));
                reminderListFragment.startActivityForResult(intent, 10015);
                break;
            }
            case 5: {
                UserPreferences userPreferences = (UserPreferences)this.target;
                // The stored start is in seconds from midnight: 23400 s gives 23400 / 3600 = 6
                // hours and (23400 - 21600) / 60 = 30 minutes, shown in a 24-hour picker.
                int hours = userPreferences.getSleepParseAllDayStart() / 3600;
                int minutes = (userPreferences.getSleepParseAllDayStart() - hours * 3600) / 60;
                Context context = ((SleepFragment)this.owner).getContext();
                TimePickerDialog2 timePickerDialog = new TimePickerDialog2(context, new ChartSelectListener(this, 29), hours, minutes, 0, true);
                timePickerDialog.setIs24HourView(true);
                timePickerDialog.show();
                break;
            }
            case 6: {
                PermissionHelper permissionHelper = new PermissionHelper();
                TimerToolsFragment timerTools = (TimerToolsFragment)this.owner;
                // Checks run in order: a permission match only dismisses the host, then a one-time
                // warning, then the foreground service requirement, and only after all of them are
                // the resources prepared.
                if(permissionHelper.checkPermission(timerTools.getContext()) == PermissionHelper.getCode(29)) {
                    TimerToolsHost host = timerTools.host;
                    if(host != null) {
                        host.dismiss();
                    }
                } else if(!PreferenceStore.getBoolean(timerTools.getContext(), "70e1f368-85cb-4471-afbe-dc27b9488ebe") && BandUtils.showWatchfaceWarning(timerTools.getContext())) {
                    PreferenceStore.putBoolean(timerTools.getContext(), "70e1f368-85cb-4471-afbe-dc27b9488ebe", true);
                } else if(!((UserPreferences)this.target).getForegroundService()) {
                    Intent intent = new Intent(timerTools.getContext(), SettingsActivity.class);
                    intent.putExtra("enableForegroundMode", true);
                    timerTools.startActivity(intent);
                } else {
                    ResourceUtils.prepareResources(timerTools.getContext(), new DelayedAction(this, 2));
                }
                break;
            }
            case 7: {
                StepToolsFragment stepTools = (StepToolsFragment)this.owner;
                // The preference picks between the separate step selection screen and the inline
                // selector held in target.
                if(UserPreferences.getInstance(stepTools.getContext()).useStepSelectionActivity()) {
                    StepSelector.startStepSelection(stepTools.getContext());
                } else {
                    ((StepSelector)this.target).selectStep();
                }
                return;
            }
            case 8: {
                TweaksFragment mirrorFragment = (TweaksFragment)this.owner;
                AnalyticsLogger.logResource(R.id.cardViewScreenMirror, mirrorFragment.getContext());
                // Same order of checks as mode 1, but with the service on it sends an action
                // through AppUtils2 instead of opening a screen.
                if(new PermissionHelper().checkPermission(mirrorFragment.getContext()) == PermissionHelper.getCode(29)) {
                    FragmentHost callback = mirrorFragment.callback;
                    if(callback != null) {
                        callback.dismiss();
                    }
                } else if(!((UserPreferences)this.target).getForegroundService()) {
                    Intent intent = new Intent(mirrorFragment.getContext(), SettingsActivity.class);
                    intent.putExtra("enableForegroundMode", true);
                    mirrorFragment.startActivity(intent);
                } else {
                    AppUtils2.sendAction(mirrorFragment.getContext(), "6c88820d-54e9-4aaa-abfc-ee2c38a5da99");
                }
                break;
            }
            case 9: {
                // Each tap reveals 20 more weights: with 45 entries, visibleCount goes 20 to 40
                // and the button stays; the next tap reaches 60, which is at least 45, so the
                // button is hidden.
                View rootView = ((WeightFragment)this.owner).rootView;
                if(rootView != null) {
                    AdapterVerticalLinearLayout list1 = (AdapterVerticalLinearLayout)rootView.findViewById(R.id.listLinearWeight);
                    if(list1 != null) {
                        WeightListAdapter adapter = (WeightListAdapter)list1.getAdapter();
                        if(adapter != null) {
                            adapter.visibleCount = adapter.visibleCount + 20;
                            adapter.notifyDataSetChanged();
                            if(adapter.weights.size() <= adapter.visibleCount) {
                                ((Button)this.target).setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
            }
            case 10: {
                WeightFragment weightFragment = (WeightFragment)this.owner;
                UserPreferences userPreferences_v2 = UserPreferences.getInstance(weightFragment.getContext());
                // The flag is saved only when both the preferences and the fragment context are
                // available, which keeps a detached fragment from writing.
                if(userPreferences_v2 != null && weightFragment.getContext() != null) {
                    userPreferences_v2.setIgnoreMiScale(true);
                    userPreferences_v2.savePreferences(weightFragment.getContext());
                    weightFragment.updateWizardVisibility((View)this.target);
                }
                break;
            }
            case 11: {
                // The BandBbsFragment is reached through the runnable's callback and its
                // background task, and that fragment starts the details screen with the item's
                // transient key.
                ResultCallback3 callback = (ResultCallback3)((TaskRunnable10)this.owner).arg2;
                Intent intent = new Intent(((BandBbsFragment)((BackgroundTask2)callback.arg2).target).getContext(), MiBandModDetailsActivity.class);
                intent.putExtra("bandbbs_item", UserPreferences.getInstance(((BandBbsFragment)((BackgroundTask2)callback.arg2).target).getContext()).putTransientObject((BandBbsItem)this.target));
                ((BandBbsFragment)((BackgroundTask2)callback.arg2).target).startActivity(intent);
                break;
            }
            case 12: {
                long currentTimeMillis = System.currentTimeMillis();
                NotificationIconsBuilderActivity iconsActivity = (NotificationIconsBuilderActivity)this.owner;
                // Ignores clicks within 2000 ms of the last accepted one, measured by wall-clock
                // time kept in the activity's timestamp field.
                if(currentTimeMillis - iconsActivity.timestamp < 2000L) {
                    return;
                }
                iconsActivity.timestamp = System.currentTimeMillis();
                // Icons are saved before any check, so they are stored even when a warning dialog
                // follows.
                iconsActivity.saveAppIcons();
                ManifestData iconProvider = iconsActivity.iconProvider;
                // The resource step needs a provider with at least one item and a permission
                // status equal to the code for 39; otherwise only the simple warning dialog is
                // shown.
                if(iconProvider != null && iconProvider.getItems().size() != 0 && new PermissionChecker2().checkStatus(iconsActivity.getApplicationContext()) == PermissionChecker2.getCode(39)) {
                    Context applicationContext = iconsActivity.getApplicationContext();
                    ManifestData currentProvider = iconsActivity.iconProvider;
                    File filesDir = applicationContext.getFilesDir();
                    // The cached resource file is named from the provider's depth and version:
                    // depth 2 and version 5 give "r2_5" in the app files directory.
                    String resourceName = "r" + currentProvider.getDepth() + "_" + currentProvider.getVersion();
                    // When that file is missing, a dialog asks the user to pick the resources,
                    // naming the type and version; its continue handler gets that text and the
                    // preferences.
                    if(!new File(filesDir, resourceName).exists()) {
                        String type = iconsActivity.getString(R.string.firmware_type_resources) + " " + iconsActivity.iconProvider.getVersion();
                        (new MaterialAlertDialogBuilder(iconsActivity)).setTitle(iconsActivity.getString(R.string.firmware_type_resources)).setMessage(iconsActivity.getString(R.string.firmware_customicon_pick_res_hint) + "\n" + type).setPositiveButton(iconsActivity.getString(R.string.button_continue), new ClickActionListener4(8, this, type, (UserPreferences)this.target)).show();
                        break;
                    }
                    // When the file already exists, no dialog appears and the activity goes on
                    // with its cached path.
                    iconsActivity.showLoadingIfCached();
                    break;
                }
                UiHelper.showSimpleDialog(iconsActivity, iconsActivity.getString(R.string.notice_alert_title), iconsActivity.getString(R.string.welcome_band_found_warning), new DelayedAction(this, 10));
                break;
            }
            case 13: {
                ActivityScoreChartRenderer.showTotalScoreToast(((DailyStats)this.owner).getAverage(), (Context)this.target);
                break;
            }
            case 14: {
                long currentTimeMillis = System.currentTimeMillis();
                QuickNoteActivity quickNoteActivity = (QuickNoteActivity)this.owner;
                // Debounce of 1000 ms; the activity's noteId field holds the time of the last
                // accepted click, not an id.
                if(currentTimeMillis - quickNoteActivity.noteId < 1000L) {
                    return;
                }
                quickNoteActivity.noteId = System.currentTimeMillis();
                UserPreferences userPreferences_v3 = UserPreferences.getInstance(quickNoteActivity.getApplicationContext());
                // Icon code stays 0 when the spinner is missing, nothing is selected, or the
                // selected item cannot be read as a NotificationIcon, since any exception there is
                // swallowed.
                int iconCode = 0;
                Spinner spinner = (Spinner)quickNoteActivity.findViewById(R.id.spinnerIcon);
                if(spinner != null) {
                    try {
                        NotificationIcon notificationIcon = (NotificationIcon)spinner.getSelectedItem();
                        if(notificationIcon != null) {
                            iconCode = notificationIcon.iconCode;
                        }
                    } catch(Exception e1) {
                    }
                }

                // Title comes from the EditText in target and the body from the activity's note
                // field; all three values are saved before the action is sent and the screen
                // closes.
                userPreferences_v3.setQuickNoteIcon(iconCode);
                userPreferences_v3.setQuickNoteTitle(((EditText)this.target).getText().toString());
                userPreferences_v3.setQuickNoteText(quickNoteActivity.noteEditText.getText().toString());
                userPreferences_v3.savePreferences(quickNoteActivity.getApplicationContext());
                AppUtils2.sendAction(quickNoteActivity.getApplicationContext(), "ef2491ea-f6d6-4f4c-9efa-bdcafe7f6a2a");
                quickNoteActivity.finish();
                break;
            }
            // Modes 15, 16 and 17 pass the same sleep day date to the statistics activity,
            // scrolling to its day, week or month in turn.
            case 15:
                ((StatisticsHealthActivity)((StatisticsWeekFragment)this.target).listener).scrollToDay(((SleepDayData)this.owner).getDayDate());
                break;
            case 16:
                ((StatisticsHealthActivity)((MonthStatisticsFragment)this.target).listener).scrollToWeek(((SleepDayData)this.owner).getDayDate());
                break;
            case 17:
                ((StatisticsHealthActivity)((YearStatisticsFragment)this.target).listener).scrollToMonth(((SleepDayData)this.owner).getDayDate());
                break;
            // The five actions are added in a fixed order, and the dialog passes the chosen row's
            // position to the mode 9 listener, so reordering them changes which position each
            // action has.
            case 18: {
                SleepDayAdapter sleepAdapter = (SleepDayAdapter)this.owner;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(sleepAdapter.getContext());
                builder.setTitle(sleepAdapter.getContext().getString(R.string.main_choose_action));

                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(sleepAdapter.getContext(), R.layout.select_dialog_item_compact);
                arrayAdapter.add(sleepAdapter.getContext().getString(R.string.main_edit_value));
                arrayAdapter.add(sleepAdapter.getContext().getString(R.string.main_heart_monitor_remove));
                arrayAdapter.add(sleepAdapter.getContext().getString(R.string.main_data_recalculate));
                arrayAdapter.add(sleepAdapter.getContext().getString(R.string.main_sleep_reload_heart_details));
                arrayAdapter.add(sleepAdapter.getContext().getString(R.string.share));

                builder.setNegativeButton(sleepAdapter.getContext().getString(android.R.string.cancel), new DialogClickListener11(28));

                SleepData dayData = (SleepData)this.target;
                builder.setAdapter(arrayAdapter, new DialogClickListener(this, dayData, false, 9));
                builder.show();
                break;
            }
            case 19: {
                Calendar c = Calendar.getInstance();
                SleepTimeDialogBuilder sleepTimeDialogBuilder = (SleepTimeDialogBuilder)this.owner;
                // The picker opens on the builder's stored time; Calendar.MONTH is zero-based,
                // which is the form DatePickerDialog takes.
                c.setTimeInMillis(sleepTimeDialogBuilder.time);
                // Theme 0 leaves the dialog theme to the context; the listener gets this
                // dispatcher and the target view to update.
                DatePickerDialog dateDialog = new DatePickerDialog(sleepTimeDialogBuilder.getContext(), 0, new SleepDateListener(this, (View)this.target), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dateDialog.show();
                break;
            }
            case 20:
                // Clicks from a view tagged "btn" are ignored here; any other view, or a null
                // view, removes the item.
                if(v == null || v.getTag() == null || !v.getTag().toString().equals("btn")) {
                    ((MenuOrderAdapter)this.owner).listener.itemRemoveListener.onRemove((MenuItem2)this.target);
                }
                break;
            case 21: {
                MenuOrderAdapter menuOrderAdapter = (MenuOrderAdapter)this.owner;
                // The row is found from the holder's current absolute adapter position at click
                // time, so earlier removals do not shift the wrong entry out.
                menuOrderAdapter.getItemList().remove(menuOrderAdapter.getItemList().get(((MenuOrderViewHolder)this.target).getAbsoluteAdapterPosition()));
                // The drag list adapter is notified, not this adapter, so that list is what
                // redraws.
                menuOrderAdapter.listener.dragListView.getAdapter().notifyDataSetChanged();
                break;
            }
            case 22: {
                DayStatsFragment dayStatsFragment = (DayStatsFragment)this.owner;
                // Modes 22, 23 and 26 open the same confirm dialog with BleHolder modes 0, 1 and
                // 3, each using its builder's own timestamp.
                new ConfirmDialog(dayStatsFragment.getContext(), new BleHolder(0, this, (View)this.target), dayStatsFragment.timestamp).show();
                break;
            }
            case 23: {
                AddStepDialogBuilder addStepDialogBuilder = (AddStepDialogBuilder)this.owner;
                View rootView = (View)this.target;
                // The keyboard is closed from the value field before the confirm dialog opens over
                // it.
                UiFormatter.hideKeyboard(addStepDialogBuilder.getContext(), rootView.findViewById(R.id.editTextValue));
                (new ConfirmDialog(addStepDialogBuilder.getContext(), new BleHolder(1, this, rootView), addStepDialogBuilder.dateTime)).show();
                break;
            }
            case 24: {
                // Like mode 18 for steps, but with a fifth remove range entry third; the mode 12
                // listener sees rows by this order.
                StepsAdapter stepsAdapter = (StepsAdapter)this.owner;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(stepsAdapter.getContext());
                builder.setTitle(stepsAdapter.getContext().getString(R.string.main_choose_action));

                ArrayAdapter<String> arr2 = new ArrayAdapter<>(stepsAdapter.getContext(), R.layout.select_dialog_item_compact);
                arr2.add(stepsAdapter.getContext().getString(R.string.main_edit_value));
                arr2.add(stepsAdapter.getContext().getString(R.string.main_heart_monitor_remove));
                arr2.add(stepsAdapter.getContext().getString(R.string.main_data_remove_range));
                arr2.add(stepsAdapter.getContext().getString(R.string.main_data_recalculate));
                arr2.add(stepsAdapter.getContext().getString(R.string.share));

                builder.setNegativeButton(stepsAdapter.getContext().getString(android.R.string.cancel), new DismissListener2(13));
                StepsData data1 = (StepsData)this.target;
                builder.setAdapter(arr2, new DialogClickListener(this, data1, false, 12));
                builder.show();
                break;
            }
            case 25:
                ((StatisticsHealthActivity)((StatisticsWeekFragment)this.target).listener).scrollToDay(((StepsData)this.owner).getDateTime());
                break;
            case 26: {
                StressDialogBuilder stressDialogBuilder = (StressDialogBuilder)this.owner;
                (new ConfirmDialog(stressDialogBuilder.getContext(), new BleHolder(3, this, (View)this.target), stressDialogBuilder.timestamp)).show();
                break;
            }
            case 27: {
                // Modes 27 and 28 share a screenshot of the target's containerShareResult view;
                // mode 28 stops when the fragment has no activity.
                View rootView1 = ((View)this.target).findViewById(R.id.containerShareResult);
                AppUtils2.shareViewScreenshot(((StatisticsChartFragment)this.owner).getActivity(), rootView1);
                break;
            }
            case 28: {
                BatteryStatsFragment sharePage = (BatteryStatsFragment)this.owner;
                View rootView1 = ((View)this.target).findViewById(R.id.containerShareResult);
                if(sharePage.getActivity() == null) {
                    return;
                }
                AppUtils2.shareViewScreenshot(sharePage.getActivity(), rootView1);
                break;
            }
            default: {
                UpdateFirmwareActivity firmwareActivity = (UpdateFirmwareActivity)this.owner;
                // Locked on the activity so two near-simultaneous clicks cannot both pass the 1000
                // ms check, which uses elapsedRealtime and so ignores wall-clock changes.
                synchronized(firmwareActivity) {
                    if(SystemClock.elapsedRealtime() - firmwareActivity.lastClickTime < 1000L) {
                        return;
                    }
                    firmwareActivity.lastClickTime = SystemClock.elapsedRealtime();
                }
                UserPreferences up2 = UserPreferences.getInstance(firmwareActivity.getApplicationContext());
                // The warning is considered only when the official app is installed and watchface
                // developer mode is off; otherwise the update starts directly.
                if(MiFitConflictHelper.isOfficialAppInstalled(firmwareActivity.getApplicationContext(), false) && !up2.isWatchfaceDeveloperMode()) {
                    boolean showWarning = true;
                    FileInfo2 firmwareFile = firmwareActivity.firmwareFile;
                    // With no file picked there is no warning; otherwise a FIRMWARE file warns, a
                    // font does not, and a RES file named "40" on a band reporting 41 warns.
                    if(firmwareFile != null) {
                        boolean isFirmware = firmwareFile.getType() == ResourceType.FIRMWARE;
                        // A resource file whose version differs from the band's keeps the warning
                        if(firmwareActivity.firmwareFile.getType() != ResourceType.RES && firmwareActivity.firmwareFile.getType() != ResourceType.RES_COMPRESSED
                                || up2.getFirmwareOtherVersion().getCode() <= 0 || firmwareActivity.firmwareFile.getName() == null
                                || firmwareActivity.firmwareFile.getName().equals(String.valueOf(up2.getFirmwareOtherVersion().getCode()))) {
                            showWarning = isFirmware;
                        }
                    } else {
                        showWarning = false;
                    }

                    // Answering yes hands the dispatcher to ClickActionListener2 with mode 11 and
                    // this method returns without starting the update.
                    if(showWarning) {
                        new MaterialAlertDialogBuilder(firmwareActivity)
                                .setTitle(firmwareActivity.getString(R.string.notice_alert_title))
                                .setMessage(R.string.firmware_update_official_app_warning)
                                .setPositiveButton(firmwareActivity.getString(android.R.string.yes), new ClickActionListener2(this, 11))
                                .setNegativeButton(firmwareActivity.getString(android.R.string.no), new DialogClickListener9(0))
                                .show();
                        return;
                    }
                }

                this.startFirmwareUpdate();
                break;
            }
        }
    }

    /**
     * Note the swap: the fragment becomes target and the data becomes owner.
     */
    public ClickDispatcher2(LazyLoadFragment fragment, Object data, int mode) {
        this.mode = mode;
        this.target = fragment;
        this.owner = data;
    }

    /**
     * General form used by most modes; the argument order is owner then target, the reverse of the
     * field order.
     */
    public ClickDispatcher2(int mode, Object owner, Object target) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
    }
}
