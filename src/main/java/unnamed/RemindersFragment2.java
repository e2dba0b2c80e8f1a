/*
 * Fragment that lists the user's reminders and the reminder settings rows, and sends reminder
 * changes out as intents. onAttach requires a RemindersListener host. onResume and onPause
 * register and unregister one shared receiver. setupViews builds the list, wires the buttons and
 * then the settings rows before calling finishViewSetup. updateReminder and deleteReminder send
 * intents keyed by the reminder's preference key and can defer saving so callers batch changes.
 * startAddReminder opens the settings activity for a new reminder from any ActivityHost.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customVibration.CustomVibrationBar;

import java.util.ArrayList;
import java.util.Collections;

public class RemindersFragment2 extends BaseFragment implements ActivityHost {

    /**
     * One instance is kept so that onPause unregisters the same object onResume registered.
     */
    public final IntentDispatchReceiver receiver = new IntentDispatchReceiver(this, 2);

    /**
     * Set from the host in onAttach and cleared in onDetach, so it is null while detached.
     */
    public RemindersListener listener;

    @Override
    public final void onResume() {
        IntentDispatchReceiver receiver = this.receiver;
        super.onResume();
        IntentFilter ri = ColorMath.filterFor("10015");
        try {
            // Registered with both the local broadcast helper and the context; flag 2 is
            // ContextCompat.RECEIVER_EXPORTED. Failures are ignored and the step below still runs.
            LocalBroadcastHelper.getInstance(getContext()).registerReceiver(receiver, ri);
            ContextCompat.registerReceiver(getContext(), receiver, ri, 2);
        } catch (Exception e) {
        }
        if (getActivity() != null) {
            // AllDayHostA task 3 runs on the UI thread, and only while an activity is attached.
            getActivity().runOnUiThread(new AllDayHostA(this, 3));
        }
    }

    @Override
    public final void onPause() {
        IntentDispatchReceiver receiver = this.receiver;
        super.onPause();
        try {
            // Errors are ignored, such as the IllegalArgumentException a context throws for a
            // receiver that is not registered.
            LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(receiver);
            getContext().unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_reminders20, container, false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement RemindersListener; otherwise the context goes to
        // Preconditions2.throwRuntime and listener stays unset.
        if (context instanceof RemindersListener) {
            this.listener = (RemindersListener) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {
        // -1 is Activity.RESULT_OK. After request 10084 succeeds, the vibration bar is reloaded
        // from the saved default reminder vibration.
        if (requestCode == 10084 && resultCode == -1) {
            View view = rootView;
            if (view != null) {
                ((CustomVibrationBar) view.findViewById(R.id.vibrationBar)).setVibratePattern(UserPreferences.getInstance(getContext()).getRemindersDefaultVibration().getVibratePattern());
            }
        }
        super.onActivityResult(requestCode, resultCode, result);
    }

    @Override
    public final void setupViews(View parent) {
        UserPreferences.getInstance(getContext());
        if (UserPreferences.getInstance(getContext()).isRemindersDeleteExpired()) {
            // Cleanup of expired reminders runs on a new background thread, and only when that
            // setting is on.
            new Thread(new ActionTask3(this, false, 18)).start();
        }

        populateReminders();
        // 8 is View.GONE, so the extra options container starts hidden.
        UiHelper.setVisibilityInt(8, rootView.findViewById(R.id.containerMoreOptions));
        UiHelper.setClickOrTouch(new RemindersClickListener(this, 3), rootView.findViewById(R.id.relativeMoreOptions));
        rootView.findViewById(R.id.textViewRemindersTitle).setOnClickListener(new RemindersClickListener(this, 4));
        rootView.findViewById(R.id.buttonAdd).setOnClickListener(new RemindersClickListener(this, 5));
        rootView.findViewById(R.id.relativeQuickReminder).setOnClickListener(new RemindersClickListener(this, 6));

        // A failure in the settings rows is printed and skipped so that finishViewSetup still
        // runs.
        try {
            setupPreferenceRows();
        } catch (Exception e) {
            e.printStackTrace();
        }

        finishViewSetup();
    }

    @Override
    public final void refreshView() {
        // Acts only when device calendar sync is on. AllDayHostA task 2 is posted to the main
        // looper, so it runs on the UI thread whichever thread calls this.
        if (!UserPreferences.getInstance(getContext()).isCalendarsAndroid()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new AllDayHostA(this, 2));
    }

    // Runs the task right away when calendar access is granted, otherwise asks for it first
    public final void runWithCalendarPermission(int action) {
        if (getContext() == null) {
            return;
        }
        ActionRunnable7 task = new ActionRunnable7(action, 13, this);
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_CALENDAR") == 0) {
            task.run();
            return;
        }
        // Otherwise FileRequest asks for READ_CALENDAR, with the task handed to an ActionCallback
        // listener; isActive is set before execute.
        FileRequest asker = FileRequest.getInstance(getContext());
        asker.items = Collections.singletonList("android.permission.READ_CALENDAR");
        asker.setListener(new ActionCallback(11, this, asker == null ? null : task));
        asker.isActive = true;
        asker.execute();
    }

    /**
     * Hands the reminder to the service again, which sends it to the band, as the reminder's own
     * switch does. Pass save=false to batch several and persist once.
     */
    public final void updateReminder(Reminder reminder, boolean save) {
        UserPreferences preferences = UserPreferences.getInstance(getContext());
        String id = preferences.getReminderKey(reminder);
        // With no key no intent is sent, but preferences are still saved when save is true.
        if (id != null) {
            Intent intent = AppUtils2.createIntent("88dbb40c-51c7-4ea6-8b3a-90fa37d2e97a");
            intent.putExtra("reminderID", id);
            AppUtils2.sendIntent(getContext(), intent);
        }
        if (save) {
            preferences.savePreferences(getContext());
        }
    }

    /**
     * Sends an intent marked removed, carrying the reminder's key and native id, when a key
     * exists. The reminder is dropped from the to-notify list in every case, and save=false lets a
     * caller delete several and save once.
     */
    public final void deleteReminder(Reminder reminder, boolean save) {
        UserPreferences preferences = UserPreferences.getInstance(getContext());
        String reminderId = preferences.getReminderKey(reminder);
        if (reminderId != null) {
            Intent intent = AppUtils2.createIntent("");
            intent.putExtra("reminderID", reminderId);
            intent.putExtra("reminderNativeID", reminder.getNativeReminderID());
            intent.putExtra("removed", true);
            AppUtils2.sendIntent(getContext(), intent);
        }
        preferences.removeReminderToNotify(reminder);
        if (save) {
            preferences.savePreferences(getContext());
        }
    }

    public final void setupPreferenceRows() {
        UserPreferences preferences = UserPreferences.getInstance(getContext());

        rootView.findViewById(R.id.relativeVibrationDefault).setOnClickListener(new RemindersClickListener(this, 0));
        // KIND_24 is the UiHelper instance that binds the offset counter row below.
        UiHelper uiHelper = UiHelper.KIND_24;
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeRemindersCalendarAndroid), rootView.findViewById(R.id.switchRemindersCalendarAndroidSync), preferences.isCalendarsAndroid(), new RemindersSwitchAction(this, 0), null);
        // Shows or hides the calendar-only rows to match the sync switch's current value.
        updateCalendarOptionsVisibility();
        uiHelper.bindCountClick(rootView.findViewById(R.id.relativeRemindersCalendarAndroidOffset), getContext(), getString(R.string.reminders_calendar_offset_title), new FormulaSelectListener(this, 12), new SettingsChangeListener(this, 15), rootView.findViewById(R.id.textViewCalendarAndroidOffsetValue), getString(R.string.minutes), null, true);
        UiHelper.setClickAction(rootView.findViewById(R.id.relativeRemindersCalendarAndroidAllDayTime), new AllDayHostA(this, 0));
        ((TextView) rootView.findViewById(R.id.textViewCalendarAndroidAllDayTimeValue)).setText(String.format("", preferences.getCalendarsAndroidAllDayHour(), preferences.getCalendarsAndroidAllDayMinutes()));
        rootView.findViewById(R.id.buttonExcludeAndroidCalendars).setOnClickListener(new RemindersClickListener(this, 1));
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeRemindersRemoveExpired), rootView.findViewById(R.id.switchRemindersRemoveExpired), preferences.isRemindersDeleteExpired(), new RemindersSwitchAction(this, 1), null);
        rootView.findViewById(R.id.relativeRemindersNativeRemoveMassive).setOnClickListener(new RemindersClickListener(this, 2));

        // Band-dependent rows: the offset row needs extended features, and the mass native-removal
        // row needs extended features without advanced sleep. The quick-reminder row needs
        // isAnyBandFeatureSupportedAlt or isBipFamilyBand2.
        if (!BandUtils.hasExtendedFeatures(preferences)) {
            UiHelper.setVisibilityWithLine(8, rootView.findViewById(R.id.relativeReminderOffset));
        }

        if (!BandUtils.hasExtendedFeatures(preferences) || BandUtils.hasAdvancedSleep(preferences)) {
            UiHelper.setVisibilityWithLine(8, rootView.findViewById(R.id.relativeRemindersNativeRemoveMassive));
        }

        if (!preferences.isAnyBandFeatureSupportedAlt() && !preferences.isBipFamilyBand2()) {
            UiHelper.setVisibilityWithLine(8, rootView.findViewById(R.id.relativeQuickReminder));
        }

        // The default-vibration and FwFix rows are both hidden when isAnyBandFeatureOrPaSupported
        // is false, or when the band source is known and isNotLinked is false. Otherwise each row
        // is hidden by its own band check, and the bar shows the saved default pattern.
        if (!preferences.isAnyBandFeatureOrPaSupported() ||
                (preferences.isKnownBandSource() &&
                        !BandUtils.isNotLinked(getContext()))) {

            UiHelper.setVisibilityWithLine(8, rootView.findViewById(R.id.relativeVibrationDefault));
            UiHelper.setVisibilityWithLine(8, rootView.findViewById(R.id.relativeRemindersFwFix));
        } else {
            if (preferences.isBandWithExtendedFeatures()) {
                UiHelper.setVisibilityWithLine(8, rootView.findViewById(R.id.relativeVibrationDefault));
            }

            if (preferences.isAmazfitBand5() || preferences.isPopOrBipUBand()) {
                UiHelper.setVisibilityWithLine(8, rootView.findViewById(R.id.relativeRemindersFwFix));
            }

            View view = rootView;
            if (view == null) {
                return;
            }
            ((CustomVibrationBar) view.findViewById(R.id.vibrationBar)).setVibratePattern(UserPreferences.getInstance(getContext()).getRemindersDefaultVibration().getVibratePattern());
        }
    }

    /**
     * Rebuilds the list from scratch: the container is emptied and each reminder, in
     * getSortedReminders order, gets a row. Example: three reminders give five children (row,
     * line, row, line, row). Returns without change when detached or when rootView or preferences
     * are null.
     */
    public final void populateReminders() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        UserPreferences preferences = UserPreferences.getInstance(context);
        if (rootView == null || preferences == null) {
            return;
        }

        ArrayList<Reminder> reminders = preferences.getSortedReminders();
        ReminderRowRenderer renderer = new ReminderRowRenderer();

        ViewGroup container = (ViewGroup) rootView.findViewById(R.id.containerReminders);
        container.removeAllViews();
        int itemCount = reminders.size();
        int index = 0;
        for (Reminder reminder : reminders) {
            View row = renderer.createReminderRow(context, reminder);

            container.addView(row);

            // Add a separator for all items, except the last one
            if (index < itemCount - 1) {
                container.addView(View.inflate(context, R.layout.line_separator_8dp, null));
            }
            index++;

            row.setFocusable(true);
            row.setClickable(true);
            row.setLongClickable(true);

            // Each row's click and long-click handlers capture that row's own reminder.
            row.setOnClickListener(new ClickDispatcher2(3, this, reminder));
            row.setOnLongClickListener(new ActivityWrapper2(this, reminder, 4));
        }
    }

    /**
     * Sets the exclude-calendars button and the offset row to VISIBLE or GONE to match the sync
     * setting. The sibling from StringUtils.findSibling(1, ...) follows them only when it is
     * tagged "line" or "lineSection". The button lookup has no null check, so the layout must
     * contain it.
     */
    public final void updateCalendarOptionsVisibility() {
        if (rootView == null) {
            return;
        }

        boolean enabled = UserPreferences.getInstance(getContext()).isCalendarsAndroid();
        View view;

        if (enabled) {
            view = rootView.findViewById(R.id.buttonExcludeAndroidCalendars);
            view.setVisibility(View.VISIBLE);

            view = rootView.findViewById(R.id.relativeRemindersCalendarAndroidOffset);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    View line1 = StringUtils.findSibling(1, view, (ViewGroup) parent);
                    if ((line1 == null) || !("line".equals(line1.getTag()) || "lineSection".equals(line1.getTag()))) {
                        return;
                    }
                    line1.setVisibility(View.VISIBLE);
                }
            }

            return;
        }

        view = rootView.findViewById(R.id.buttonExcludeAndroidCalendars);
        view.setVisibility(View.GONE);

        view = rootView.findViewById(R.id.relativeRemindersCalendarAndroidOffset);
        if (view != null) {
            view.setVisibility(View.GONE);
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                View line1 = StringUtils.findSibling(1, view, (ViewGroup) parent);
                if ((line1 == null) || !("line".equals(line1.getTag()) || "lineSection".equals(line1.getTag()))) {
                    return;
                }
                line1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    public static void startAddReminder(ActivityHost fragment, boolean shortcut) {
        // A shortcut launch needs resolveState to equal probeIndexedO(22); otherwise
        // AppStrings.proOnlyMessage is shown and nothing opens.
        if (shortcut && new SystemStateChecker().resolveState(fragment.getContext(), false) != SystemStateChecker.probeIndexedO(22)) {
            UiHelper.showNotice(fragment.getContext(), AppStrings.proOnlyMessage);
            return;
        }
        Reminder r = Reminder.createHomeReminder(fragment.getContext());
        Intent intent = ReminderSettingsBaseActivity.createSettingsIntent(fragment.getContext(),
                UserPreferences.getInstance(fragment.getContext()));
        // The intent carries the value returned by putTransientObject rather than the reminder
        // itself, and the result comes back under request code 10015.
        intent.putExtra("reminder", UserPreferences.getInstance(fragment.getContext()).putTransientObject(r));
        intent.putExtra("isNew", true);
        intent.putExtra("shortcut", shortcut);
        fragment.startActivityForResult(intent, 10015);
    }
}
