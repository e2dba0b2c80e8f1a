/*
 * Fragment that lists the user's reminders and the reminder settings: Android calendar sync,
 * offsets, the all-day time, and the default vibration. onCreate reads the display mode from the
 * arguments written by newInstance, and onViewReady fills the list and wires the settings rows. In
 * mode 1, onViewReady hides everything but the reminders container. onResume registers one
 * receiver for both local and context broadcasts, and onPause unregisters it. Reminder changes
 * reach the service through intents built by updateReminder and removeReminder, which persist
 * preferences only when asked to.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customVibration.CustomVibrationBar;

import java.util.Collections;
import java.util.List;

public class RemindersFragment extends BaseFragment {

    /**
     * Host activity callback. It is set in onAttach, which requires the host to implement
     * RemindersListener, and cleared in onDetach.
     */
    public RemindersListener listener;
    /**
     * The same receiver instance is registered in onResume and unregistered in onPause. Replacing
     * it between the two would leave the first one registered.
     */
    public final IntentDispatchReceiver receiver = new IntentDispatchReceiver(this, 3);
    /** 0 shows the whole page, 1 only the reminders container with the first two reminders. */
    public int mode;

    public static RemindersFragment newInstance(int mode) {
        RemindersFragment fragment = new RemindersFragment();
        Bundle args = new Bundle();
        // onCreate reads this key back, so the two strings must match.
        args.putInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onViewReady(View view) {
        UserPreferences.getInstance(getContext());
        if (UserPreferences.getInstance(getContext()).isRemindersDeleteExpired()) {
            // When expired reminders are to be deleted, ActionTask3 runs on a new thread.
            // populateReminders below does not wait for it.
            new Thread(new ActionTask3(this, false, 19)).start();
        }

        populateReminders();

        View moreOptions = rootView.findViewById(R.id.relativeMoreOptions);
        // The more-options container starts hidden. Clicks or touches on its header row go to
        // ActionClickListener8 with code 2.
        UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.containerMoreOptions));

        UiHelper.setClickOrTouch(new ActionClickListener8(this, 2), moreOptions);

        View relativeQuickReminder = rootView.findViewById(R.id.relativeQuickReminder);
        relativeQuickReminder.setOnClickListener(new ActionClickListener8(this, 3));

        // A failure while binding settings is printed and swallowed, so finishViewSetup and the
        // mode 1 trimming still run.
        try {
            bindSettingsViews();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        finishViewSetup();

        // Mode 1 hides every child of the main container, then shows the reminders container
        // again. It also shows the sibling returned by StringUtils.getSiblingView(1, ...) when
        // that view is tagged "line" or "lineSection".
        if (mode == 1) {
            UiFormatter.hideChildren(rootView.findViewById(R.id.containerMain));
            View container = rootView.findViewById(R.id.containerReminders);
            if (container != null) {
                container.setVisibility(View.VISIBLE);
                ViewParent tmp = container.getParent();
                if (tmp instanceof ViewGroup) {
                    View viewline = StringUtils.getSiblingView(1, container, (ViewGroup) tmp);

                    if (viewline != null && ("line".equals(viewline.getTag()) || "lineSection".equals(viewline.getTag()))) {
                        viewline.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Only when Android calendar sync is on is AllDayHostB with code 2 posted to the main
        // looper. Otherwise a refresh does nothing.
        if (UserPreferences.getInstance(getContext()).isCalendarsAndroid()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new AllDayHostB(this, 2));
        }
    }

    /**
     * Wires every settings row from one UserPreferences snapshot, then hides the rows that the
     * current band setup does not support.
     */
    public final void bindSettingsViews() {
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        View relativeVibrationDefault = rootView.findViewById(R.id.relativeVibrationDefault);
        relativeVibrationDefault.setOnClickListener(new ActionClickListener8(this, 4));

        UiHelper.bindCheckBoxWithRunnable(this.rootView.findViewById(R.id.relativeRemindersCalendarAndroid), this.rootView.findViewById(R.id.switchRemindersCalendarAndroidSync), userPreferences.isCalendarsAndroid(), new SettingsToggleListener5(this, 2), null);
        // Called right after the sync switch is bound, so the exclude button and the offset row
        // match the saved sync state from the start.
        updateCalendarViews();
        // The sync hint text is swapped when the band source is known or when no band feature or
        // PA is supported.
        if (userPreferences.isKnownBandSource() || !userPreferences.isAnyBandFeatureOrPaSupported()) {
            ((TextView) this.rootView.findViewById(R.id.textViewRemindersCalendarAndroidHint)).setText(R.string.settexreminders_calendar_sync_notify_hint);
        }
        UiHelper.KIND_24.bindCountClick(this.rootView.findViewById(R.id.relativeRemindersCalendarAndroidOffset), getContext(), getString(R.string.reminders_calendar_offset_title), new OffsetValueGetter(this, 0), new PreferenceSetter3(this, 0), this.rootView.findViewById(R.id.textViewCalendarAndroidOffsetValue), getString(R.string.minutes), null, true);
        // Next to this row, the all-day time label is formatted with two-digit fields, so hour 7
        // and minute 5 show as "07:05".
        UiHelper.setClickAction(this.rootView.findViewById(R.id.relativeRemindersCalendarAllDayTime), new AllDayHostB(this, 0));
        ((TextView) this.rootView.findViewById(R.id.textViewCalendarAndroidAllDayTimeValue)).setText(String.format("%02d:%02d", userPreferences.getCalendarsAndroidAllDayHour(), userPreferences.getCalendarsAndroidAllDayMinutes()));
        this.rootView.findViewById(R.id.buttonExcludeAndroidCalendars).setOnClickListener(new ActionClickListener8(this, 0));
        UiHelper.bindCheckBoxWithRunnable(this.rootView.findViewById(R.id.relativeRemindersFwFix), this.rootView.findViewById(R.id.switchRemindersFwFix), userPreferences.isReminderNativeFixMode(), new SettingsToggleListener5(this, 0), null);
        UiHelper.bindCheckBoxWithRunnable(this.rootView.findViewById(R.id.relativeRemindersRemoveExpired), this.rootView.findViewById(R.id.switchRemindersRemoveExpired), userPreferences.isRemindersDeleteExpired(), new SettingsToggleListener5(this, 1), null);
        this.rootView.findViewById(R.id.relativeRemindersNativeRemoveMassive).setOnClickListener(new ActionClickListener8(this, 1));
        UiHelper.KIND_24.bindCountClick(this.rootView.findViewById(R.id.relativeReminderOffset), getContext(), getString(R.string.time_offset), new OffsetValueGetter(this, 1), new PreferenceSetter3(this, 1), this.rootView.findViewById(R.id.textViewReminderOffsetValue), getString(R.string.minutes), null, true);

        // The reminder offset row needs extended band features.
        if (!BandUtils.hasExtendedFeatures(userPreferences)) {
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeReminderOffset));
        }
        // The mass-removal row is hidden without extended features, and also when advanced sleep
        // is present.
        if (!BandUtils.hasExtendedFeatures(userPreferences) || BandUtils.hasAdvancedSleep(userPreferences)) {
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeRemindersNativeRemoveMassive));
        }
        // The quick reminder row stays visible if either of the two band checks passes.
        if (!userPreferences.isAnyBandFeatureSupportedAlt() && !userPreferences.isBipFamilyBand2()) {
            UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeQuickReminder));
        }

        // Only in this branch do the default vibration and firmware-fix rows stay visible, subject
        // to the band-specific exceptions inside. All other setups hide both rows below.
        if (userPreferences.isAnyBandFeatureOrPaSupported() && (!userPreferences.isKnownBandSource() || BandUtils.isNotLinked(getContext()))) {
            if (userPreferences.isBandWithExtendedFeatures())
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeVibrationDefault));
            if (userPreferences.isAmazfitBand5() || userPreferences.isPopOrBipUBand())
                UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeRemindersFwFix));
            // Guards the vibration bar lookup. The bar shows the saved default reminder vibration
            // pattern.
            if (rootView == null)
                return;
            ((CustomVibrationBar) rootView.findViewById(R.id.vibrationBar)).setVibratePattern(UserPreferences.getInstance(getContext()).getRemindersDefaultVibration().getPattern());
            return;
        }
        UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeVibrationDefault));
        UiHelper.setVisibilityWithLine(View.GONE, this.rootView.findViewById(R.id.relativeRemindersFwFix));
    }

    /**
     * Rebuilds the reminders container from scratch on every call, so repeated calls never
     * duplicate rows. It returns quietly when there is no context, root view or preferences.
     */
    public final void populateReminders() {
        Context context = getContext();

        if (context == null)
            return;

        UserPreferences preferences = UserPreferences.getInstance(context);

        if (rootView == null || preferences == null)
            return;

        List<Reminder> reminders = preferences.getSortedReminders();

        // Mode 1 shows only the first two reminders
        if (mode == 1 && reminders.size() > 2) {
            // Keeps only the first two of the sorted list. Shorter lists are used whole.
            reminders = reminders.subList(0, 2);
        }

        ReminderRowRenderer row = new ReminderRowRenderer();

        ViewGroup container = rootView.findViewById(R.id.containerReminders);
        container.removeAllViews();

        int i = 0;
        int max = reminders.size();

        for (final Reminder reminder : reminders) {
            View view = row.createReminderRow(context, reminder);
            container.addView(view);

            // In mode 0 every row gets a separator, including the last. Otherwise separators go
            // only between rows: with two reminders, max is 2, and only i = 0 passes i < 1, giving
            // row, separator, row.
            if (mode == 0 || i < max - 1) {
                View separator = View.inflate(context, R.layout.line_separator_8dp, null);
                container.addView(separator);
            }

            i++;

            // Each row is made focusable and clickable so that its click and long-click listeners
            // fire.
            view.setFocusable(true);
            view.setClickable(true);
            view.setLongClickable(true);

            // Both listeners capture this reminder, so a tap or long press acts on the row's own
            // reminder.
            view.setOnClickListener(new ClickDispatcher2(4, this, reminder));
            view.setOnLongClickListener(new ActivityWrapper2(this, reminder, 5));
        }
    }

    /**
     * Shows or hides the exclude-calendars button and the offset row, with the separator line
     * after the row, according to the saved Android calendar sync flag. The two branches differ
     * only in VISIBLE versus GONE.
     */
    public final void updateCalendarViews() {
        if (rootView == null)
            return;

        if (UserPreferences.getInstance(getContext()).isCalendarsAndroid()) {
            rootView.findViewById(R.id.buttonExcludeAndroidCalendars).setVisibility(View.VISIBLE);
            View offset = rootView.findViewById(R.id.relativeRemindersCalendarAndroidOffset);
            if (offset != null) {
                offset.setVisibility(View.VISIBLE);
                ViewParent tmp = offset.getParent();
                if (tmp instanceof ViewGroup) {
                    View viewline = StringUtils.getSiblingView(1, offset, (ViewGroup) tmp);

                    if (viewline != null && ("line".equals(viewline.getTag()) || "lineSection".equals(viewline.getTag()))) {
                        viewline.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            rootView.findViewById(R.id.buttonExcludeAndroidCalendars).setVisibility(View.GONE);
            View offset = rootView.findViewById(R.id.relativeRemindersCalendarAndroidOffset);
            if (offset != null) {
                offset.setVisibility(View.GONE);
                ViewParent tmp = offset.getParent();
                if (tmp instanceof ViewGroup) {
                    View viewline = StringUtils.getSiblingView(1, offset, (ViewGroup) tmp);

                    if (viewline != null && ("line".equals(viewline.getTag()) || "lineSection".equals(viewline.getTag()))) {
                        viewline.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Runs ActionRunnable7 for the given mode at once if READ_CALENDAR is already granted.
     * Otherwise a permission request is started with ActionCallback, holding that runnable, as its
     * listener.
     */
    public final void runWithCalendarPermission(int mode) {
        Context context = getContext();

        if (context == null)
            return;

        ActionRunnable7 actionRunnable = new ActionRunnable7(mode, 14, this);

        int calendarPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_CALENDAR);
        if (calendarPermission == PackageManager.PERMISSION_GRANTED) {
            actionRunnable.run();
        } else {
            // The items, the listener and isActive are all set before execute() is called on the
            // request.
            FileRequest request = FileRequest.getInstance(context);
            request.items = (List) Collections.singletonList(Manifest.permission.READ_CALENDAR);
            request.setListener(new ActionCallback(12, this, actionRunnable));
            request.isActive = true;
            request.execute();
        }
    }

    /**
     * Hands the reminder to the service again, which sends it to the band, as the reminder's own
     * switch does. Pass save=false to batch several and persist once.
     */
    public final void updateReminder(Reminder reminder, boolean save) {
        UserPreferences preferences = UserPreferences.getInstance(getContext());
        String id = preferences.getReminderKey(reminder);
        // A reminder without a key sends no intent, but the save below still happens.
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
     * Like updateReminder, but the intent also carries the reminder's native IDs and removed=true.
     * The reminder is dropped from the notify list whether or not it had a key.
     */
    public final void removeReminder(Reminder reminder, boolean save) {
        UserPreferences preferences = UserPreferences.getInstance(getContext());
        String id = preferences.getReminderKey(reminder);
        if (id != null) {
            Intent intent = AppUtils2.createIntent("88dbb40c-51c7-4ea6-8b3a-90fa37d2e97a");
            intent.putExtra("reminderID", id);
            intent.putExtra("reminderNativeID", reminder.getNativeReminderID());
            intent.putExtra("reminderNativeIDAlt", reminder.getNativeReminderIDAlt());
            intent.putExtra("removed", true);
            AppUtils2.sendIntent(getContext(), intent);
        }
        preferences.removeReminderToNotify(reminder);
        if (save) {
            preferences.savePreferences(getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_reminders, container, false);
    }

    /**
     * Clears the host reference so the fragment holds no detached activity.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = getContext();

        // The same filter is used for the local and the context registration. The context receiver
        // is not exported, so only this app can reach it.
        IntentFilter intentFilter = ColorMath.intentFilterOf("10015");
        try {
            // Registration errors are ignored. If the local registration throws, the context
            // registration is skipped as well.
            LocalBroadcastHelper.getInstance(context).registerReceiver(receiver, intentFilter);
            ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception ex) {
        }

        // AllDayHostB with code 3 runs on the UI thread only while the fragment has an activity.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new AllDayHostB(this, 3));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Context context = getContext();
        // Both unregistrations share one try, so an exception from the first one skips the second.
        // Unregistering a receiver that is not registered throws, and the catch absorbs it.
        try {
            LocalBroadcastHelper.getInstance(context).unregisterReceiver(receiver);
            context.unregisterReceiver(receiver);
        } catch (Exception ex) {
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement RemindersListener is rejected through
        // Preconditions2.throwRuntime.
        if (context instanceof RemindersListener) {
            listener = (RemindersListener) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 10084 with RESULT_OK reloads the vibration bar from the saved default
        // pattern. Other results only go on to the superclass.
        if (requestCode == 10084) {
            if (resultCode == Activity.RESULT_OK && rootView != null) {
                ((CustomVibrationBar) rootView.findViewById(R.id.vibrationBar)).setVibratePattern(UserPreferences.getInstance(getContext()).getRemindersDefaultVibration().getPattern());
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mode keeps its default of 0 and the whole page is shown.
        if (getArguments() != null) {
            mode = getArguments().getInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca");
        }
    }
}
