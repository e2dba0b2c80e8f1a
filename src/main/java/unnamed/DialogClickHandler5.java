/*
 * Handles dialog button and list clicks for many unrelated screens through one listener. The int
 * kind chosen at construction selects which branch of onClick runs and what the untyped owner and
 * payload fields are cast to. Typical branches read widgets from the dialog view, write to
 * UserPreferences and save, then refresh the screen that opened the dialog. Others start
 * activities, send intents or start background threads. Each kind expects its own pair of owner
 * and payload types, so the constructor arguments and the kind must agree or the casts fail at
 * click time.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.ProfileActionListener;
import com.mc.miband1.ui.ProfileActionListener2;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.settings.BandLastSyncActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesList11Activity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class DialogClickHandler5 implements DialogInterface.OnClickListener {
    /**
     * Per-kind data the click works on, such as a checked-item array, a dialog view, an EditText,
     * a record to delete or a URL string; its real type follows only from kind.
     */
    public final Object payload;
    /**
     * Object the click acts on or through, usually an activity, a fragment or a listener that
     * wraps one; it is cast per kind like payload.
     */
    public final Object owner;
    /**
     * Selects the branch in onClick: values 0 to 28 have their own cases, and any other value
     * takes the default list-selection branch.
     */
    public final int kind;

    /**
     * Builds the kind 0 handler. The item labels are not kept, and the checked array is stored by
     * reference, so onClick reads whatever the array holds when the button is pressed.
     */
    public DialogClickHandler5(ClickHandler owner, CharSequence[] items, boolean[] checked) {
        this.kind = 0;
        this.payload = checked;
        this.owner = owner;
    }

    /**
     * Dispatches on kind. i is the button or list index the dialog reports; kind 6 and kind 9 read
     * it directly. Locals are copied from the fields once, so each branch casts the same values.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        // Default source code for kind 7, kept only when the TCX file button is the checked one;
        // no other branch reads it.
        int backupSource
                = 5;
        // Loop counter, used only by kind 0.
        int index = 0;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ClickHandler clickHandler = (ClickHandler) owner;
                AppSettingsBaseActivity baseActivity3 = (AppSettingsBaseActivity) clickHandler.target;
                // Clears first so unticked levels are dropped, then re-adds indices 0 to 3 whose
                // box is checked. For example, checked {true, false, true, false} leaves {0, 2}.
                // The array must have at least four entries.
                baseActivity3.app.getFilterNotificationImportance().clear();
                while (index < 4) {
                    if (((boolean[]) payload)[index]) {
                        baseActivity3.app.getFilterNotificationImportance().add(new Integer(index));
                    }
                    index++;
                }
                // Writes the new set into the summary text view so the screen matches the stored
                // filter.
                AppSettingsBaseActivity.showImportanceSummary(baseActivity3, baseActivity3.app.getFilterNotificationImportance(), (TextView) baseActivity3.findViewById(R.id.textViewFilterNotificationImportanceValue));
                return;
            case 1:
                NotificationRule notificationRule = (NotificationRule) owner;
                // Hands the rule to the app editor with the payload as its Context and 0 as the
                // last argument.
                AppListHelper.editApp((Context) payload, notificationRule, 0);
                return;
            case 2:
                ValueSetter valueSetter = (ValueSetter) payload;
                ColorPicker colorPicker = (ColorPicker) owner;
                // Passes the picked color to the setter and also records it as the picker's old
                // center color.
                valueSetter.setValue(Integer.valueOf(colorPicker.getColor()));
                colorPicker.setOldCenterColor(colorPicker.getColor());
                return;
            case 3:
                ((ValueSetter) payload).setValue(ArrayUtils.getViewValue((View) owner));
                return;
            case 4:
                AdapterClickHandler adapterClickHandler = (AdapterClickHandler) owner;
                CustomVibrationBandActivity customVibrationBandActivity = (CustomVibrationBandActivity) adapterClickHandler.holder;
                EditText editText = (EditText) payload;
                try {
                    // Hides the soft keyboard for the edit text's window. Any exception, such as a
                    // missing service, is swallowed and the click just returns.
                    InputMethodManager inputMethodManager = (InputMethodManager) customVibrationBandActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                } catch (Exception e) {
                }
                return;
            case 5:
                View view = (View) payload;
                EditText keyEditText = view.findViewById(R.id.editTextKey);
                EditText valueEditText = view.findViewById(R.id.editTextValue);
                String key = keyEditText.getText().toString();
                String value = valueEditText.getText().toString();
                // A pair reaches accept only when both key and value are non-empty; otherwise the
                // input is dropped without notice.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    ((PairAction) owner).accept(key, value);
                    return;
                }
                return;
            case 6:
                ArrayAdapter heartMonitorAdapter = (HeartMonitorAdapter) ((ClickActionListener) owner).target;
                Calendar calendar = Calendar.getInstance();
                HeartMonitorData heartMonitorData = (HeartMonitorData) payload;
                calendar.setTimeInMillis(heartMonitorData.getTimestamp());
                calendar.set(11, 0);
                MiscUtils.createDate(calendar, 12, 0, 13, 1).setTime(calendar.getTimeInMillis());
                calendar.set(11, 23);
                MiscUtils.createDate(calendar, 12, 59, 13, 59).setTime(calendar.getTimeInMillis());
                // Item 0 opens a second dialog whose field holds the current intensity. Its OK
                // button is a DialogClickListener2 of kind 23 that gets this handler, the field
                // and the record; its cancel button is CancelListener kind 11.
                if (i == 0) {
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(((HeartMonitorAdapter) heartMonitorAdapter).getContext());
                    materialAlertDialogBuilder.setTitle(((HeartMonitorAdapter) heartMonitorAdapter).getContext().getString(R.string.main_edit_value));
                    EditText intensityEditText = UiHelper.createEditText(((HeartMonitorAdapter) heartMonitorAdapter).getContext(), String.valueOf(heartMonitorData.getIntensity()));
                    // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the field takes digits.
                    intensityEditText.setInputType(2);
                    materialAlertDialogBuilder.setView(UiHelper.wrapInLayout(((HeartMonitorAdapter) heartMonitorAdapter).getContext(), intensityEditText));
                    materialAlertDialogBuilder.setPositiveButton(((HeartMonitorAdapter) heartMonitorAdapter).getContext().getString(android.R.string.ok), new DialogClickListener2(23, this, intensityEditText, heartMonitorData));
                    materialAlertDialogBuilder.setNegativeButton(((HeartMonitorAdapter) heartMonitorAdapter).getContext().getString(android.R.string.cancel), new CancelListener(11));
                    materialAlertDialogBuilder.show();
                    // Closes the item list once the edit dialog is showing. Control then falls
                    // into the checks below, which do nothing for index 0.
                    dialogInterface.dismiss();
                }
                // Item 1 wraps the record as a parcelable and passes it to the content provider
                // call under that method key, with a result callback bound to the adapter's
                // context. The list is then closed.
                if (i == 1) {
                    HeartZoneCalculator.getInstance();
                    Context adapterContext = ((HeartMonitorAdapter) heartMonitorAdapter).getContext();
                    ContentProviderDB.callProviderWithCallback(adapterContext, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(heartMonitorData), new ContentResultCallback(adapterContext));
                    dialogInterface.dismiss();
                    return;
                } else if (i == 2) {
                    // Item 2 opens the date range dialog and leaves the list open, unlike items 0
                    // and 1.
                    HeartMonitorFragment.showDateRangeDialog(((HeartMonitorAdapter) heartMonitorAdapter).getContext());
                    return;
                } else {
                    return;
                }
            case 7:
                View dialogView = (View) payload;
                // Backup source: 3 Google Drive, 2 last auto backup, 1 default, 4 Mi Fit, 5 TCX file, 0 none
                if (((RadioButton) dialogView.findViewById(R.id.radioButtonGoogleDrive)).isChecked()) {
                    backupSource = 3;
                } else if (((RadioButton) dialogView.findViewById(R.id.radioButtonLastAutoBackup)).isChecked()) {
                    backupSource = 2;
                } else if (((RadioButton) dialogView.findViewById(R.id.radioButtonDefaultBackup)).isChecked()) {
                    backupSource = 1;
                } else if (((RadioButton) dialogView.findViewById(R.id.radioButtonMiFitBackup)).isChecked()) {
                    backupSource = 4;
                } else if (!((RadioButton) dialogView.findViewById(R.id.radioButtonTCXFile)).isChecked()) {
                    backupSource = 0;
                }
                // Packs the choice as [source, recent heart only, fitness only, merge], with the
                // last three as 1 or 0. For example, Google Drive with only Merge ticked gives [3,
                // 0, 0, 1].
                Integer[] selection = new Integer[4];
                selection[0] = Integer.valueOf(backupSource);
                selection[1] = Integer.valueOf(((CheckBox) dialogView.findViewById(R.id.checkboxOnlyRecentHeartData)).isChecked() ? 1 : 0);
                selection[2] = Integer.valueOf(((CheckBox) dialogView.findViewById(R.id.checkboxOnlyFitnessData)).isChecked() ? 1 : 0);
                selection[3] = Integer.valueOf(((CheckBox) dialogView.findViewById(R.id.checkboxMergeData)).isChecked() ? 1 : 0);
                ((BackupConfig) owner).listener.handle(selection);
                return;
            case 8:
                ActivityWrapper2 alexaWrapper = (ActivityWrapper2) owner;
                AlexaFragment alexaFragment = (AlexaFragment) alexaWrapper.target;
                UserPreferences preferences = UserPreferences.getInstance(alexaFragment.getContext());
                // Removes the rule from the custom Alexa list and saves, then redraws the list so
                // the entry disappears.
                preferences.getAlexaAppNotificationsCustom(alexaFragment.getContext()).remove((NotificationRule) payload);
                preferences.savePreferences(alexaFragment.getContext());
                alexaFragment.refreshNotificationsList();
                return;
            case 9:
                MainAppActivity mainAppActivity = (MainAppActivity) owner;
                // Maps the tapped list position to its option id. Id 99 only closes the dialog.
                int optionId = ((SyncOption) ((IconNameAdapter) payload).items.get(i)).id;
                if (optionId != 99) {
                    if (optionId == 5) {
                        Intent intent = new Intent(mainAppActivity, BandLastSyncActivity.class);
                        intent.putExtra("fd42ad05-8a17-4fc8-94c5-25df804e66d4", true);
                        mainAppActivity.startActivity(intent);
                    } else if (optionId == 4) {
                        // Option 4 opens a date-time picker preset to 86,400,000 ms (24 hours)
                        // before now. The chosen value goes to ChartSelectListener kind 15 with
                        // this handler.
                        ConfirmDialog dateTimePickerDialog = new ConfirmDialog(mainAppActivity, new ChartSelectListener(this, 15), new Date().getTime() - 86400000);
                        dateTimePickerDialog.setTitle(mainAppActivity.getString(R.string.menu_v2_sync_custom));
                        dateTimePickerDialog.show();
                    } else {
                        // Any other id sends a sync intent with setModeOnly false. forceDaysTime
                        // is now minus a window chosen by id: 3 gives 1,296,000,000 ms (15 days),
                        // 2 gives 604,800,000 (7 days), 1 gives 172,800,000 (2 days) and 0 gives
                        // 86,400,000 (1 day). Other ids send no such extra.
                        Intent syncIntent = AppUtils2.createIntent("ef7bbed1-9618-49d4-9355-fb8132b5551a");
                        syncIntent.putExtra("setModeOnly", false);
                        if (optionId == 3) {
                            syncIntent.putExtra("forceDaysTime", new Date().getTime() - 1296000000);
                        } else if (optionId == 2) {
                            syncIntent.putExtra("forceDaysTime", new Date().getTime() - 604800000);
                        } else if (optionId == 1) {
                            syncIntent.putExtra("forceDaysTime", new Date().getTime() - 172800000);
                        } else if (optionId == 0) {
                            syncIntent.putExtra("forceDaysTime", new Date().getTime() - 86400000);
                        }
                        AppUtils2.sendIntent(mainAppActivity.getApplicationContext(), syncIntent);
                        // The started message is shown right after the intent is sent.
                        mainAppActivity.showMessage(-1, mainAppActivity.getString(R.string.sync_started));
                    }
                }
                // Reached for every option id, 99 included, so the list always closes.
                dialogInterface.dismiss();
                return;
            case 10:
                Context menuContext = ((MainMenuAction) owner).activity;
                // Uses the text of the translate link view as the URL; when no such view is found,
                // nothing happens.
                TextView linkView = UiFormatter.findTranslateLink((View) payload);
                if (linkView != null) {
                    String url = linkView.getText().toString();
                    Intent browserIntent = new Intent("android.intent.action.VIEW");
                    browserIntent.setData(Uri.parse(url));
                    try {
                        // Starting the VIEW intent throws when no app can handle it. That case is
                        // caught and reported with a toast instead of ending the click with an
                        // exception.
                        menuContext.startActivity(browserIntent);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(menuContext, "No browser found", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 11:
                ProfileActionListener2 profileActionListener2 = ((DeferredAction2) owner).holder;
                MainAppActivity loadingActivity = profileActionListener2.owner.activity;
                // Sets a loading status, swaps the stored preferences for the chosen profile, and
                // rebuilds the device navigation. It then sets a done status, all inside this one
                // call.
                loadingActivity.showStatus(-1, loadingActivity.getString(R.string.loading));
                UserPreferences currentPreferences = UserPreferences.getInstance(profileActionListener2.owner.activity.getApplicationContext());
                ProfileHelper.replaceProfile(profileActionListener2.owner.activity.getApplicationContext(), currentPreferences, (UserPreferences) payload);
                profileActionListener2.owner.activity.refreshNavigationDevices();
                MainAppActivity doneActivity = profileActionListener2.owner.activity;
                doneActivity.showStatus(-1, doneActivity.getString(R.string.done));
                return;
            case 12:
                String uriString = (String) payload;
                Uri uri = uriString.isEmpty() ? Uri.parse(uriString) : Uri.parse(uriString);
                // Starts a VIEW intent for the payload string from the activity reached through
                // the alert's source listener.
                Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                ((MainAppActivity) ((NewAppVersionClickListener) ((AlertTask) owner).source).owner.host).startActivity(viewIntent);
                return;
            case 13:
                Context navigationContext = ((NavigationMenuHandler) owner).activity;
                // Same steps as kind 10, reached through a navigation menu handler's activity.
                TextView navigationLinkView = UiFormatter.findTranslateLink((View) payload);
                if (navigationLinkView != null) {
                    String navigationUrl = navigationLinkView.getText().toString();
                    Intent navigationBrowserIntent = new Intent("android.intent.action.VIEW");
                    navigationBrowserIntent.setData(Uri.parse(navigationUrl));
                    try {
                        navigationContext.startActivity(navigationBrowserIntent);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(navigationContext, "No browser found", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 14:
                ProfileActionListener profileActionListener = ((PreferenceDialogAction) owner).fragment;
                MainLiteActivity mainLiteActivity = profileActionListener.owner.host;
                // Same profile swap as kind 11, for the lite activity, which repopulates its
                // device list instead.
                mainLiteActivity.onIntStringEvent(-1, mainLiteActivity.getString(R.string.loading));
                UserPreferences litePreferences = UserPreferences.getInstance(profileActionListener.owner.host.getApplicationContext());
                ProfileHelper.replaceProfile(profileActionListener.owner.host.getApplicationContext(), litePreferences, (UserPreferences) payload);
                profileActionListener.owner.host.populateDeviceList();
                MainLiteActivity doneLiteActivity = profileActionListener.owner.host;
                doneLiteActivity.onIntStringEvent(-1, doneLiteActivity.getString(R.string.done));
                return;
            case 15:
                String liteUriString = (String) payload;
                Uri liteUri = liteUriString.isEmpty() ? Uri.parse(liteUriString) : Uri.parse(liteUriString);
                // Same as kind 12, but the host reached through the alert's source is the lite
                // activity.
                Intent liteViewIntent = new Intent("android.intent.action.VIEW", liteUri);
                ((MainLiteActivity) ((NewAppVersionClickListener) ((AlertTask) owner).source).owner.host).startActivity(liteViewIntent);
                return;
            case 16:
                BaseActivity baseActivity = (BaseActivity) owner;
                // Opens the store page for the payload string and then clears the activity's
                // wrongModelDialogShown flag.
                UiFormatter.openPlayStore(baseActivity, (String) payload);
                baseActivity.wrongModelDialogShown = false;
                return;
            case 17:
                Intent displayIntent = AppUtils2.createIntent("b510b092-10fd-424c-828c-7d2dfebed3d6");
                EditText displayEditText = (EditText) payload;
                // Sends the typed text in a "text" extra, then saves the same text under
                // testDisplayText.
                displayIntent.putExtra("text", displayEditText.getText().toString());
                BaseActivity displayActivity = (BaseActivity) owner;
                AppUtils2.sendIntent(displayActivity.getApplicationContext(), displayIntent);
                PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                Context applicationContext = displayActivity.getApplicationContext();
                String displayText = displayEditText.getText().toString();
                preferenceStore.getClass();
                PreferenceStore.putString(applicationContext, "testDisplayText", displayText);
                return;
            case 18:
                Context watchfaceContext = (Context) payload;
                WatchfaceFragment watchfaceFragment = (WatchfaceFragment) owner;
                // Returns early when the fragment is detached or being removed.
                if (watchfaceFragment.isDetached() || watchfaceFragment.isRemoving()) {
                    return;
                }
                UserPreferences watchfacePreferences = UserPreferences.getInstance(watchfaceContext);
                // When watchfaces are already stored, opens the list activity with type 1 and the
                // list as "data". The result handler, ChartSelectListener kind 19, is put in the
                // dispatcher's second slot before the launcher in its first slot starts.
                if (watchfacePreferences.getWatchfaces().size() > 0) {
                    Intent watchfacesIntent = AppUtils2.createIntent(watchfaceContext, WatchfacesList11Activity.class);
                    watchfacesIntent.putExtra("type", 1);
                    watchfacesIntent.putParcelableArrayListExtra("data", watchfacePreferences.getWatchfaces());
                    try {
                        TaskDispatcher taskDispatcher = watchfaceFragment.resultLauncher;
                        taskDispatcher.second = new ChartSelectListener(watchfaceFragment, 19);
                        ((ActivityResultLauncher) taskDispatcher.first).launch(watchfacesIntent, null);
                        return;
                    } catch (Exception e) {
                        // A launch failure is only printed.
                        e.printStackTrace();
                        return;
                    }
                }
                // With no watchfaces stored, shows a loading toast and starts ActionRunnable4 kind
                // 3 on a new thread with this handler and the context.
                Toast.makeText(watchfaceContext, watchfaceFragment.getString(R.string.loading), Toast.LENGTH_SHORT).show();
                new Thread(new ActionRunnable4(3, this, watchfaceContext)).start();
                return;
            case 19:
                ButtonSettingsFragment buttonSettingsFragment = ((QuickReplyContactListener) owner).fragment;
                UserPreferences replyPreferences = UserPreferences.getInstance(buttonSettingsFragment.getContext());
                // Removes the reply text and saves, then redraws the contact list from the
                // fragment's root view.
                replyPreferences.getQuickRepliesCustom().remove((String) payload);
                replyPreferences.savePreferences(buttonSettingsFragment.getContext());
                buttonSettingsFragment.refreshContactList(buttonSettingsFragment.rootView);
                return;
            case 20:
                String clipText = (String) payload;
                ButtonMusicFragment buttonMusicFragment = (ButtonMusicFragment) ((ClickActionListener) owner).target;
                ((ClipboardManager) buttonMusicFragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(buttonMusicFragment.getString(R.string.tasker_title), clipText));
                Toast.makeText(buttonMusicFragment.getContext(), buttonMusicFragment.getString(R.string.copy), Toast.LENGTH_LONG).show();
                return;
            case 21:
                CaloriesChartFragment caloriesChartFragment = ((PopupItemClickListener) owner).fragment;
                // Kinds 21, 22, 26 and 28 share one pattern: store a graph interval of 100 and
                // save, call the payload listener's onClick with a null view, then reload the
                // chart.
                UserPreferences.getInstance(caloriesChartFragment.getContext()).setCaloriesGraphInterval(100);
                UserPreferences.getInstance(caloriesChartFragment.getContext()).savePreferences(caloriesChartFragment.getContext());
                ((IntervalClickListener) payload).onClick(null);
                caloriesChartFragment.loadChartData(true);
                return;
            case 22:
                HeartMonitorFragment heartMonitorFragment = ((HeartChartMenuListener) owner).fragment;
                UserPreferences.getInstance(heartMonitorFragment.getContext()).setHeartGraphInterval(100);
                UserPreferences.getInstance(heartMonitorFragment.getContext()).savePreferences(heartMonitorFragment.getContext());
                ((ClickListenerC)payload).onClick(null);
                heartMonitorFragment.loadChartDataAsync(heartMonitorFragment.rootView, true, false);
                return;
            case 23:
                FilterRangeDialogBuilder filterRangeDialogBuilder = (FilterRangeDialogBuilder) payload;
                // Nothing happens unless the range inputs validate. Then the min and max go to
                // EventBundleSender on a new thread, with 0L for its first two values.
                if (filterRangeDialogBuilder.validateInputs()) {
                    int minValue = filterRangeDialogBuilder.getMinValue();
                    int maxValue = filterRangeDialogBuilder.getMaxValue();
                    HeartZoneCalculator.getInstance();
                    Context senderContext = (Context) owner;
                    new Thread(new EventBundleSender(0L, 0L, minValue, maxValue, senderContext)).start();
                    return;
                }
                return;
            case 24:
                ActivityWrapper2 reminderWrapper = (ActivityWrapper2) owner;
                RemindersFragment2 remindersFragment2 = (RemindersFragment2) reminderWrapper.target;
                // Deletes the reminder, passing true, then rebuilds the list so it drops out.
                remindersFragment2.deleteReminder((Reminder) payload, true);
                remindersFragment2.populateReminders();
                return;
            case 25:
                ActivityWrapper2 reminderListWrapper = (ActivityWrapper2) owner;
                RemindersFragment remindersFragment = (RemindersFragment) reminderListWrapper.target;
                // Same as kind 24 for the other reminders fragment, through removeReminder.
                remindersFragment.removeReminder((Reminder) payload, true);
                remindersFragment.populateReminders();
                return;
            case 26:
                StepsFragment stepsFragment = ((StepsMenuClickListener) owner).host;
                UserPreferences.getInstance(stepsFragment.getContext()).setStepsGraphInterval(100);
                UserPreferences.getInstance(stepsFragment.getContext()).savePreferences(stepsFragment.getContext());
                ((StepsViewClickListener) payload).onClick(null);
                stepsFragment.refreshDayChart(true);
                return;
            case 27:
                String stepsText = ((EditText) payload).getText().toString();
                StepsFragment editedStepsFragment = ((StepsViewClickListener) owner).fragment;
                // Starts from the current count, so text that does not parse, such as "abc", keeps
                // it, while "1200" gives 1200.
                int steps = editedStepsFragment.stepsData.getSteps();
                try {
                    steps = Integer.parseInt(stepsText);
                } catch (Exception e) {
                }
                StepsHelper2 stepsHelper = StepsHelper2.getInstance();
                StepsData stepsData = editedStepsFragment.stepsData;
                Context stepsContext = editedStepsFragment.getContext();
                stepsHelper.getClass();
                // Writes the resulting count to the fragment's steps record.
                StepsHelper2.updateStepsRecord(stepsData, steps, stepsContext);
                return;
            case 28:
                WeightFragment weightFragment = ((WeightMenuClickListener) owner).fragment;
                // Skipped when the fragment has no root view, since the chart refresh is given
                // that view.
                if (weightFragment.rootView != null) {
                    UserPreferences.getInstance(weightFragment.getContext()).setWeightGraphInterval(100);
                    UserPreferences.getInstance(weightFragment.getContext()).savePreferences(weightFragment.getContext());
                    ((WeightChartClickListener) payload).onClick(null);
                    weightFragment.refreshChartAsync(weightFragment.rootView, true, false);
                    return;
                }
                return;
            default:
                // Any kind without its own case lands here. The dialog must be an AlertDialog with
                // a single-choice list, and the checked position indexes the payload list. A null
                // entry at that position is ignored.
                int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                Selectable selectable = (Selectable) ((List) payload).get(checkedItemPosition);
                if (selectable != null) {
                    ((BaseEventListener) owner).onSelected(selectable);
                    return;
                }
                return;
        }
    }

    /**
     * Takes owner before payload; the boolean is not stored.
     */
    public DialogClickHandler5(Object owner, Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Takes kind first and payload before owner, the reverse of the other general constructor, so
     * callers must keep to this order.
     */
    public DialogClickHandler5(int kind, Object payload, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }
}
