/*
 * Dialog click handler that routes many unrelated dialog actions through one class. A constructor
 * stores an action id and three untyped slots (first, second, target), and onClick switches on the
 * id and casts each slot to the type that case expects. The cases save preferences, start
 * background threads for export or device work, update list, date or text views, write records
 * through ContentProviderDB and send actions through AppUtils2. Callers must pair each id with
 * slot objects of the matching types, because a mismatch only shows up as a ClassCastException at
 * click time. Any id not listed falls to the default case, which edits a workout's times.
 */
package unnamed;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.StressData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import com.mc.miband1.ui.workouts.WorkoutEditActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public final class ClickActionListener4 implements DialogInterface.OnClickListener {
    public final int actionId;
    /**
     * first, second and target have no fixed type; each case in onClick casts them to what it
     * needs.
     */
    public final Object first;
    public final Object second;
    public final Object target;

    /**
     * Argument order here is (id, target, first, second), unlike the other two constructors, which
     * take the id last.
     */
    public ClickActionListener4(int actionId, Object target, Object first, Object second) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
        this.target = target;
    }

    // The leading argument is not stored.
    public ClickActionListener4(Object source, Object first, Object second, Object target, int actionId) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
        this.target = target;
    }

    public ClickActionListener4(Object first, Object second, Object target, boolean z, int actionId) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.actionId) {
            case 0:
                // Shows a loading indicator on the fragment, then runs TaskRunnable10 kind 1 on a
                // new thread with the start and end dates.
                LoadingFragment loadingFragment = ((FragmentHolder4) this.target).fragment;
                loadingFragment.listener.show(loadingFragment.getString(R.string.loading));
                new Thread(new TaskRunnable10(1, this, (Date) this.first, (Date) this.second)).start();
                return;
            case 1:
                // The export runs on its own thread with both dates as epoch milliseconds; the
                // getClass call on the instance only acts as a null check.
                StepsHelper2 instance = StepsHelper2.getInstance();
                Context context = ((FragmentHolder4) this.target).fragment.getContext();
                long time = ((Date) this.first).getTime();
                long time2 = ((Date) this.second).getTime();
                instance.getClass();
                new Thread(new ExportTask2(time, time2, context)).start();
                return;
            case 2:
                WeightFragment settingsFragment = ((WeightChartClickListener) this.target).fragment;
                UserPreferences instance2 = UserPreferences.getInstance(settingsFragment.getContext());
                // The stored goal is the fallback: if the text does not parse as a float, e.g.
                // "abc" or empty, the old goal is saved again unchanged.
                float weightGoal = (float) instance2.getWeightGoal();
                try {
                    weightGoal = Float.parseFloat(((EditText) this.first).getText().toString().trim());
                } catch (Exception ignored) {
                }
                // The radio button's checked state decides whether the goal counts as a gain.
                instance2.setWeightGoalGain(((AppCompatRadioButton) this.second).isChecked());
                instance2.setWeightGoal(weightGoal);
                instance2.savePreferences(settingsFragment.getContext());
                // Views are rebuilt only when the fragment's root view exists.
                if (settingsFragment.rootView != null) {
                    settingsFragment.setupViews();
                    return;
                }
                return;
            case 3:
                // The checked row indexes the item list in first; a null entry skips both the
                // callback and the label update.
                int checkedItemPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                ListItem listItem = (ListItem) ((List) this.first).get(checkedItemPosition);
                if (listItem != null) {
                    ((ItemSelectListener) this.second).onItemSelected(listItem);
                    // target is an optional label that shows the picked item's toString.
                    TextView textView = (TextView) this.target;
                    if (textView != null) {
                        textView.setText(listItem.toString());
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Same flow as case 3 but over KeyValue entries, showing the entry's value and
                // printing any exception instead of letting it escape.
                try {
                    int checkedItemPosition2 = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    KeyValue event2 = (KeyValue) ((ArrayList) this.first).get(checkedItemPosition2);
                    if (event2 != null) {
                        ((EventHandler2) this.second).handle(event2);
                        TextView textView2 = (TextView) this.target;
                        if (textView2 != null) {
                            textView2.setText(event2.getValue());
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Passes the picker's year, month and day to the updater and shows the same date,
            // formatted, in the target TextView; DatePicker months are zero-based, so January
            // arrives as 0.
            case 5:
                ((SettingsUpdater) this.first).applySettings(((DatePickerDialog) this.second).getDatePicker().getYear(), ((DatePickerDialog) this.second).getDatePicker().getMonth(), ((DatePickerDialog) this.second).getDatePicker().getDayOfMonth());
                ((TextView) this.target).setText(UiHelper.formatDate(((DatePickerDialog) this.second).getDatePicker().getYear(), ((DatePickerDialog) this.second).getDatePicker().getMonth(), ((DatePickerDialog) this.second).getDatePicker().getDayOfMonth()));
                return;
            // Hands the trimmed text to the handler, then hides the keyboard, using target as the
            // Context.
            case 6:
                ((TextHandler) this.second).handleText(((EditText) this.first).getText().toString().trim());
                UiHelper.hideKeyboard((Context) this.target, (EditText) this.first);
                return;
            case 7:
                // Logs the view's id, records true under the preference key held in target, then
                // hides the view (8 is View.GONE).
                Context context2 = (Context) this.first;
                View view = (View) this.second;
                AnalyticsLogger.logResource(view.getId(), context2);
                // getClass here only checks that the singleton is not null.
                PreferenceStore.INSTANCE.getClass();
                PreferenceStore.putBoolean(context2, (String) this.target, true);
                view.setVisibility(8);
                return;
            case 8:
                // The first choice label comes from WebBrowserActivity.titleHint and the second
                // from a string resource. The picked index goes to DeferredAction3 kind 15.
                CharSequence[] charSequenceArr = {WebBrowserActivity.titleHint, ((NotificationIconsBuilderActivity) ((ClickDispatcher2) this.target).owner).getString(R.string.file_custom)};
                UiHelper.showSingleChoiceDialog((Context) ((NotificationIconsBuilderActivity) ((ClickDispatcher2) this.target).owner), (String) this.first, charSequenceArr, new DeferredAction3(15, this, (UserPreferences) this.second));
                return;
            case 9:
                // The first checkbox's state is saved only when the builder is not initializing,
                // but TaskRunnable10 kind 19 runs either way with both checkboxes.
                CheckBox checkBox = (CheckBox) this.first;
                SleepEditDialogBuilder checkableHolder = (SleepEditDialogBuilder) this.target;
                if (!checkableHolder.initializing) {
                    PreferenceStore.INSTANCE.getClass();
                    PreferenceStore.putBoolean(checkableHolder.getContext(), "1a24e0ce-7911-45b2-b472-b47c61a80749", checkBox.isChecked());
                }
                new Thread(new TaskRunnable10(19, this, (CheckBox) this.second, checkBox)).start();
                return;
            case 10:
                SleepDayData sleepDayData = (SleepDayData) this.first;
                ActionListAdapter actionListAdapter = (ActionListAdapter) ((ActionClickListener2) this.target).tertiary;
                // Row 0 loads device data for the sleep period on a thread that reports back
                // through a main-looper Handler; row 1 shares a screenshot of the view in second,
                // but only while the activity reference is still set. Any other row leaves the
                // dialog open.
                if (i == 0) {
                    Toast.makeText(actionListAdapter.getContext(), actionListAdapter.getContext().getString(R.string.loading), 0).show();
                    long startDateTime = sleepDayData.getStartDateTime();
                    long endDateTime = sleepDayData.getEndDateTime();
                    Handler handler = new Handler(actionListAdapter.getContext().getMainLooper());
                    new Thread(new DeviceTask(this, startDateTime, endDateTime, handler, 2)).start();
                    dialog.dismiss();
                    return;
                } else if (i == 1 && actionListAdapter.activityRef.get() != null) {
                    Toast.makeText(actionListAdapter.getContext(), actionListAdapter.getContext().getString(R.string.send_app_logreport_generating), 0).show();
                    AppUtils2.shareViewScreenshot((Activity) actionListAdapter.activityRef.get(), (ViewGroup) this.second);
                    dialog.dismiss();
                    return;
                } else {
                    return;
                }
            case 11:
                // Writes the SpO2 record through the provider with retry, sends an action, then
                // tells the chart helper's owner that the work is complete.
                ContentProviderDB.callProviderWithRetry((Context) this.first, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable((Spo2Data) this.second));
                AppUtils2.sendAction((Context) this.first, "cb9e12d7-d7c1-44ee-b98a-73d9a210db3c");
                ((SpO2ChartHelper) ((UiUpdateTask2) ((ActionClickListener2) this.target).tertiary).source).owner.onComplete();
                return;
            case 12:
                // Text that does not parse keeps the record's current count, e.g. "12a" leaves the
                // steps unchanged, before the record is updated.
                String stepsText = ((EditText) this.first).getText().toString();
                StepsData stepsData = (StepsData) this.second;
                int steps = stepsData.getSteps();
                try {
                    steps = Integer.parseInt(stepsText);
                } catch (Exception ignored) {
                }
                StepsHelper2 instance3 = StepsHelper2.getInstance();
                Context context3 = ((StepsAdapter) ((ClickDispatcher2) ((DialogClickListener) this.target).owner).owner).getContext();
                instance3.getClass();
                StepsHelper2.updateStepsRecord(stepsData, steps, context3);
                return;
            case 13:
                // Same flow as case 11 for a stress record, with its own action string and the
                // stress controller's callback.
                ContentProviderDB.callProviderWithRetry((Context) this.first, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable((StressData) this.second));
                AppUtils2.sendAction((Context) this.first, "ac25eabe-86d6-41d8-838d-252f41657e2c");
                ((StressController) ((UiUpdateTask2) ((ActionClickListener2) this.target).tertiary).source).callback.onComplete();
                return;
            case 14:
                Watchface watchface = (Watchface) this.second;
                Context context4 = (Context) this.first;
                // Row 0 loads the default watchface; row 1 opens a confirm dialog whose yes button
                // runs WatchfaceDeleteListener. The list dialog is dismissed for every row.
                if (i == 0) {
                    AmazfitWatchfaceUploadActivity.loadDefaultWatchface(context4, watchface, new DelayedRunnable2(this, 7));
                } else if (i == 1) {
                    new MaterialAlertDialogBuilder(context4).setTitle(context4.getString(R.string.confirm)).setMessage(context4.getString(R.string.are_you_sure)).setPositiveButton(context4.getString(android.R.string.yes), new WatchfaceDeleteListener(context4, watchface, 0)).setNegativeButton(context4.getString(android.R.string.cancel), new CancelListener(13)).show();
                }
                dialog.dismiss();
                return;
            case 15:
                PreferenceStore prefsHelper = PreferenceStore.INSTANCE;
                Context context5 = (Context) this.first;
                Watchface watchface2 = (Watchface) this.second;
                String id = watchface2.getId();
                prefsHelper.getClass();
                List ids = PreferenceStore.loadStringList(context5, "5d868b96-d61f-4f1e-93ab-73c0c34654f6");
                // Removing and then re-adding the id keeps a single copy even if it was already
                // stored.
                ids.remove(id);
                ids.add(id);
                // The ids are stored as a string set, so duplicates collapse and list order is not
                // kept.
                HashSet hashSet = new HashSet(ids);
                // Mode 0 is Context.MODE_PRIVATE; apply writes asynchronously.
                SharedPreferences.Editor edit = context5.getSharedPreferences(PreferenceStore.PREFS_NAME, 0).edit();
                edit.putStringSet("5d868b96-d61f-4f1e-93ab-73c0c34654f6", hashSet);
                edit.apply();
                WatchfaceListController watchfaceListController = ((WatchfaceUploadAction) this.target).listener;
                // The watchface leaves the shown list right after its id is recorded, and the
                // adapter is told to redraw.
                watchfaceListController.adapter.watchfaces.remove(watchface2);
                watchfaceListController.adapter.notifyDataSetChanged();
                return;
            case 16:
                CacheHelper.getInstance();
                // Same date export as case 1, but through the other ExportTask2 constructor, which
                // takes the context first.
                long time3 = ((Date) this.first).getTime();
                long time4 = ((Date) this.second).getTime();
                Context context6 = ((ClickAction) ((DialogClickListener) this.target).owner).fragment.getContext();
                new Thread(new ExportTask2(context6, time3, time4)).start();
                return;
            case 17:
                // Renames the workout in memory, writes it through the provider, then sends action
                // 10019 from the renderer's context.
                String title = ((EditText) this.first).getText().toString();
                Workout workout = (Workout) this.second;
                workout.setTitle(title);
                HeartZoneRenderer heartZoneRenderer = (HeartZoneRenderer) ((DialogClickListener) this.target).owner;
                ContentProviderDB.callProviderWithRetry(heartZoneRenderer.getContext(), "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(workout));
                AppUtils2.sendAction((Context) heartZoneRenderer.getContext(), String.valueOf(10019));
                return;
            default:
                // Reached for any id not listed above. Sets the start time (passing false) and the
                // end time from the two dates, resets active time, then refreshes the date and
                // time views.
                WorkoutEditActivity workoutEditActivity = ((WorkoutEditClickListener) this.target).activity;
                workoutEditActivity.workout.setStartDateTime(workoutEditActivity.getApplicationContext(), ((Date) this.first).getTime(), false);
                workoutEditActivity.workout.setEndDateTime(((Date) this.second).getTime());
                workoutEditActivity.workout.resetActiveTime(true);
                workoutEditActivity.updateDateTimeViews();
                return;
        }
    }
}
