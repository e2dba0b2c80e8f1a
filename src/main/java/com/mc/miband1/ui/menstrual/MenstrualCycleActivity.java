/*
 * Shows a month calendar of cycle days with a pain, bleeding and mood toggle row and a symptoms
 * note for the selected day, plus statistic and history views. All loading and saving goes to one
 * single-thread executor, so the tasks run one at a time in the order they were queued.
 * refreshCalendar queues the task for the displayed month, and saveCurrentDay reads the widgets
 * and queues a SaveDayTask through loadDate. bindDayState writes a loaded day back into the
 * widgets under the isBinding flag. onPause saves the day, onResume reloads preferences and
 * refreshes, onDestroy stops the executor, and finish sends a broadcast once when hasChanged is
 * set.
 */
package com.mc.miband1.ui.menstrual;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.textfield.TextInputEditText;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.MenstrualCycleClickHandler;
import unnamed.MenstrualToggleListener;
import unnamed.AppStrings;
import unnamed.SwipeGestureListener;
import unnamed.MenstrualTouchInterceptor;
import unnamed.AppUtils2;
import unnamed.CalendarAdapter;
import unnamed.CycleDay;
import unnamed.TaskRunnable4;
import unnamed.SearchTextWatcher;
import unnamed.FocusChangeHandler;
import unnamed.CycleCalendarUtils;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.IntentDispatchReceiver;
import unnamed.FileNameResolver;
import unnamed.DateLoadTask;
import unnamed.MenstrualCycleRunnable2;
import unnamed.SaveDayTask;

public class MenstrualCycleActivity extends BaseInsetsActivity {

    public static final int defaultState = 0;

    public final CycleCalendarUtils repository = new CycleCalendarUtils();
    public final CalendarAdapter calendarAdapter = new CalendarAdapter(this);
    /**
     * Because there is only one worker thread, a save queued before a refresh is finished before
     * that refresh starts.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Removed from mainHandler in onPause and onDestroy, so a pending post of it cannot run once
     * the screen is paused or gone.
     */
    public final MenstrualCycleRunnable2 refreshRunnable = new MenstrualCycleRunnable2(this, 1);
    public UserPreferences preferences;
    /**
     * Both fields start at the current month and at today, and they are changed on the main thread
     * only by shiftMonth and loadDate in this class.
     */
    public YearMonth displayedMonth = YearMonth.now();
    public LocalDate selectedDate = LocalDate.now();
    /**
     * Set only for the span in which bindDayState writes the widgets, so saveCurrentDay does
     * nothing while a day is being shown rather than edited.
     */
    public boolean isBinding;
    public boolean hasChanged;
    /**
     * Stops finish from sending its broadcast twice if it is called more than once.
     */
    public boolean finishSent;

    public TextView todayTitle;
    public TextView todayStatus;
    public TextView monthLabel;
    public TextView calendarHint;
    public MaterialButton previousMonthButton;
    public MaterialButton nextMonthButton;
    public MaterialButton periodStartButton;
    public MaterialButton periodEndButton;
    public MaterialButton periodCancelButton;
    public MaterialButtonToggleGroup painGroup;
    public MaterialButtonToggleGroup bleedingGroup;
    public MaterialButtonToggleGroup moodGroup;
    public TextInputEditText symptomsNote;
    public TextView statsSummary;
    public TextView averageCycleValue;
    public TextView averagePeriodValue;
    public TextView variationValue;
    public TextView lastPeriodValue;
    public TextView historyEmptyLabel;
    public LinearLayout historyLayout;
    public final IntentDispatchReceiver dayChangedReceiver = new IntentDispatchReceiver(this, 7);
    public float touchStartX;
    public float touchStartY;
    public boolean isSwiping;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_menstrual_cycle);

        preferences = UserPreferences.getInstance(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menstrual_cycles);
        }

        todayTitle = findViewById(R.id.textViewTodayTitle);
        todayStatus = findViewById(R.id.textViewTodayStatus);
        monthLabel = findViewById(R.id.textViewMonth);
        calendarHint = findViewById(R.id.textCalendarActionHint);
        previousMonthButton = findViewById(R.id.buttonPreviousMonth);
        nextMonthButton = findViewById(R.id.buttonNextMonth);
        periodStartButton = findViewById(R.id.buttonPeriodStart);
        periodEndButton = findViewById(R.id.buttonPeriodEnd);
        periodCancelButton = findViewById(R.id.buttonPeriodCancel);
        painGroup = findViewById(R.id.groupPain);
        bleedingGroup = findViewById(R.id.groupBleeding);
        moodGroup = findViewById(R.id.groupMood);
        symptomsNote = findViewById(R.id.editTextSymptomsNote);
        statsSummary = findViewById(R.id.textStatsSummary);
        averageCycleValue = findViewById(R.id.textStatsAverageCycleValue);
        averagePeriodValue = findViewById(R.id.textStatsAveragePeriodValue);
        variationValue = findViewById(R.id.textStatsVariationValue);
        lastPeriodValue = findViewById(R.id.textStatsLastPeriodValue);
        historyEmptyLabel = findViewById(R.id.textCycleHistoryEmpty);
        historyLayout = findViewById(R.id.layoutCycleHistory);

        // getShortWeekdays returns an array indexed by the Calendar day constants, SUNDAY = 1
        // through SATURDAY = 7, with index 0 empty. That is why each label is looked up by
        // constant and not by position; the layout lists Monday first.
        String[] labels = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
        setWeekdayLabel(labels, R.id.textWeekdayMon, Calendar.MONDAY);
        setWeekdayLabel(labels, R.id.textWeekdayTue, Calendar.TUESDAY);
        setWeekdayLabel(labels, R.id.textWeekdayWed, Calendar.WEDNESDAY);
        setWeekdayLabel(labels, R.id.textWeekdayThu, Calendar.THURSDAY);
        setWeekdayLabel(labels, R.id.textWeekdayFri, Calendar.FRIDAY);
        setWeekdayLabel(labels, R.id.textWeekdaySat, Calendar.SATURDAY);
        setWeekdayLabel(labels, R.id.textWeekdaySun, Calendar.SUNDAY);
        // The legend dots take the same color resources as the calendar states they explain.
        findViewById(R.id.viewLegendPeriodDot).setBackgroundTintList(android.content.res.ColorStateList.valueOf(
                androidx.core.content.ContextCompat.getColor(this, R.color.menstrual_period)));
        findViewById(R.id.viewLegendEstimatedDot).setBackgroundTintList(android.content.res.ColorStateList.valueOf(
                androidx.core.content.ContextCompat.getColor(this, R.color.menstrual_estimated_period)));
        findViewById(R.id.viewLegendOvulationDot).setBackgroundTintList(android.content.res.ColorStateList.valueOf(
                androidx.core.content.ContextCompat.getColor(this, R.color.menstrual_ovulation)));
        findViewById(R.id.viewLegendFertileDot).setBackgroundTintList(android.content.res.ColorStateList.valueOf(
                androidx.core.content.ContextCompat.getColor(this, R.color.menstrual_fertile)));

        // Every button gets a handler built from the activity and its own selector number.
        previousMonthButton.setOnClickListener(new MenstrualCycleClickHandler(this, 3));
        nextMonthButton.setOnClickListener(new MenstrualCycleClickHandler(this, 4));
        periodStartButton.setOnClickListener(new MenstrualCycleClickHandler(this, 0));
        periodEndButton.setOnClickListener(new MenstrualCycleClickHandler(this, 1));
        periodCancelButton.setOnClickListener(new MenstrualCycleClickHandler(this, 2));

        setupToggleGroup(painGroup);
        setupToggleGroup(bleedingGroup);
        setupToggleGroup(moodGroup);
        // Applied once here so the groups have their unselected styling before any day has been
        // bound.
        updateToggleColors(painGroup);
        updateToggleColors(bleedingGroup);
        updateToggleColors(moodGroup);
        symptomsNote.addTextChangedListener(new SearchTextWatcher(this, 3));
        symptomsNote.setOnFocusChangeListener(new FocusChangeHandler(this, 1));

        RecyclerView calendarRecycler = findViewById(R.id.recyclerCalendar);
        // Seven columns, one per weekday, matching the weekday labels set above.
        calendarRecycler.setLayoutManager(new GridLayoutManager(this, 7));
        calendarRecycler.setAdapter(calendarAdapter);
        // The scaled touch slop is the platform's minimum finger movement, in pixels, before a
        // touch counts as a drag. It is handed to the interceptor together with the gesture
        // detector.
        final int touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        final GestureDetector swipeDetector = new GestureDetector(this, new SwipeGestureListener(this, 0));
        calendarRecycler.addOnItemTouchListener(new MenstrualTouchInterceptor(this, touchSlop, swipeDetector));

        // Exported, but senders must hold the permission from AppStrings. It is unregistered in
        // onDestroy.
        androidx.core.content.ContextCompat.registerReceiver(
                this,
                dayChangedReceiver,
                new IntentFilter("9d4341f0-a611-4a07-b9d8-0b8cb7ca8bcb"),
                AppStrings.broadcastPermission.get(),
                null,
                androidx.core.content.ContextCompat.RECEIVER_EXPORTED);

        // First load for the current month and today; onResume triggers another refresh right
        // after.
        refreshCalendar();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the value matched in onOptionsItemSelected to open the settings screen.
        MenuItem item = menu.add(0, 1, 1, R.string.settings);
        item.setIcon(R.drawable.ic_baseline_settings_24);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public final void onDestroy() {
        mainHandler.removeCallbacks(refreshRunnable);
        super.onDestroy();
        // shutdownNow interrupts the running task and drops queued tasks that have not started, so
        // no load or save runs after this point.
        backgroundExecutor.shutdownNow();
        try {
            // Unregistering a receiver that is not registered throws, so the error is swallowed to
            // let teardown finish.
            unregisterReceiver(dayChangedReceiver);
        } catch (Exception e) {
            // Receiver may already be unavailable during teardown.
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == 1) {
            // Queues the current day's save before the settings screen covers this one.
            saveCurrentDay();
            startActivity(new Intent(this, MenstrualCycleSettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        mainHandler.removeCallbacks(refreshRunnable);
        saveCurrentDay();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fetched again on each resume, so values the settings screen saved are used by the
        // refresh that follows.
        preferences = UserPreferences.getInstance(this);
        refreshCalendar();
    }

    @Override
    public final void finish() {
        if (hasChanged && !finishSent) {
            finishSent = true;
            AppUtils2.sendBroadcast(getApplicationContext(),
                    AppUtils2.createIntent("f35d242a-3fe2-4b31-a5bc-fdd8da5c1e63"));
        }
        super.finish();
    }

    /**
     * Only MaterialButton children become checkable; other child views in the group are left as
     * they are.
     */
    public final void setupToggleGroup(final MaterialButtonToggleGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof MaterialButton) {
                ((MaterialButton) group.getChildAt(i)).setCheckable(true);
            }
        }
        group.addOnButtonCheckedListener(new MenstrualToggleListener(this));
    }

    /**
     * Labels that are null, empty or out of range leave the layout's own text in place.
     */
    public final void setWeekdayLabel(String[] labels, int viewId, int dayOfWeek) {
        TextView label = findViewById(viewId);
        if (label != null && dayOfWeek >= 0
                && dayOfWeek < labels.length && labels[dayOfWeek] != null
                && !labels[dayOfWeek].isEmpty()) {
            label.setText(labels[dayOfWeek]);
        }
    }

    /**
     * Returns early if preferences is null. The month and the date are copied into locals so the
     * queued task works with the values at the moment of queuing, even if shiftMonth or loadDate
     * change the fields before it runs.
     */
    public final void refreshCalendar() {
        if (preferences == null) {
            return;
        }
        final YearMonth month = displayedMonth;
        final LocalDate selected = selectedDate;
        // Shows the full month name in the default locale, then a space and the four-digit year.
        monthLabel.setText(month.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault())
                + " " + month.getYear());
        backgroundExecutor.execute(new TaskRunnable4(
                this, preferences, month, selected, 1));
    }

    /**
     * selectedDate is updated at once on the calling thread, while the load runs later on the
     * executor. Note that the constructor takes the flags as useMonthCache, queueRefresh,
     * forceRecompute, which is a different order from this method's parameters.
     */
    public final void loadDate(final LocalDate date, final Runnable afterLoad, final boolean forceRecompute,
                               final boolean useMonthCache, final boolean queueRefresh) {
        selectedDate = date;
        backgroundExecutor.execute(
                new DateLoadTask(this, afterLoad, useMonthCache, queueRefresh, forceRecompute));
    }

    /**
     * Skipped while a day is being bound and for dates after today; today itself can be saved.
     */
    public final void saveCurrentDay() {
        if (!isBinding && !selectedDate.isAfter(LocalDate.now())) {
            LocalDate date = selectedDate;
            // Each value is a 1-based button position, with 0 meaning no button is checked.
            int pain = getCheckedPosition(painGroup);
            int bleeding = getCheckedPosition(bleedingGroup);
            int mood = getCheckedPosition(moodGroup);
            String note = symptomsNote.getText() != null ? symptomsNote.getText().toString() : null;
            // The save runs as the after-load action of a plain load with all three flags false,
            // and it is queued behind any earlier task.
            loadDate(date, new SaveDayTask(this, date, pain, bleeding, mood, note), false, false, false);
        }
    }

    /**
     * The flag is cleared before the colors are updated, and it is not reset if a setter throws
     * partway through.
     */
    public final void bindDayState(CycleDay day) {
        isBinding = true;
        setCheckedPosition(painGroup, day.pain);
        setCheckedPosition(bleedingGroup, day.bleeding);
        setCheckedPosition(moodGroup, day.mood);
        symptomsNote.setText(day.note);
        isBinding = false;
        updateToggleColors(painGroup);
        updateToggleColors(bleedingGroup);
        updateToggleColors(moodGroup);
    }

    // 1-based position of the checked button, 0 when nothing is checked.
    public static int getCheckedPosition(MaterialButtonToggleGroup group) {
        // Position counts every child, not only buttons. For example, three buttons with the
        // second one checked gives index 1, so the method returns 2.
        int checkedId = group.getCheckedButtonId();
        if (checkedId == View.NO_ID) {
            return 0;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Reverses getCheckedPosition: position 2 checks the child at index 1. A position of 0, a
     * negative one or one above the child count leaves the group cleared.
     */
    public static void setCheckedPosition(MaterialButtonToggleGroup group, int position) {
        int checkedId = View.NO_ID;
        if (position > 0 && position <= group.getChildCount()) {
            checkedId = group.getChildAt(position - 1).getId();
        }
        // Cleared first so a previous selection cannot stay checked next to the new one when the
        // group allows more than one choice.
        group.clearChecked();
        if (checkedId != View.NO_ID) {
            group.check(checkedId);
        }
    }

    /**
     * Reads the theme colors from the group's context. A checked button gets the primary fill and
     * stroke, a 2-pixel stroke and full opacity; the others get surface-variant fill, outline
     * stroke, a 1-pixel stroke and 0.95 alpha.
     */
    public static void updateToggleColors(MaterialButtonToggleGroup group) {
        int checkedId = group.getCheckedButtonId();
        int primary = MaterialColors.getColor(group, R.attr.colorPrimary);
        int onPrimary = MaterialColors.getColor(group, R.attr.colorOnPrimary);
        int surfaceVariant = MaterialColors.getColor(group, R.attr.colorSurfaceVariant);
        int onSurfaceVariant = MaterialColors.getColor(group, R.attr.colorOnSurfaceVariant);
        int outline = MaterialColors.getColor(group, R.attr.colorOutline);
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            if (child instanceof MaterialButton) {
                MaterialButton button = (MaterialButton) child;
                boolean selected = button.getId() == checkedId;
                button.setBackgroundTintList(ColorStateList.valueOf(selected ? primary : surfaceVariant));
                button.setStrokeColor(ColorStateList.valueOf(selected ? primary : outline));
                button.setStrokeWidth(selected ? 2 : 1);
                button.setIconTint(ColorStateList.valueOf(selected ? onPrimary : onSurfaceVariant));
                button.setAlpha(selected ? 1.0f : 0.95f);
            }
        }
    }

    public final void updateTodayHeader(CycleDay day) {
        todayTitle.setText(day.date.format(DateTimeFormatter.ofPattern("EEE, d MMM", Locale.getDefault())));
        // Period wins over ovulation, and ovulation wins over fertile. The period day is raised to
        // at least 1, so a periodDay of 0 is shown as day 1.
        if (day.isPeriod) {
            todayStatus.setText(FileNameResolver.formatString(this,
                    R.string.menstrual_period_day,
                    R.string.local_menstrual_period_day, Math.max(1, day.periodDay)));
        } else if (day.isOvulation) {
            todayStatus.setText(getString(R.string.menstruation_ovulation_title));
        } else if (day.isFertile) {
            todayStatus.setText(getString(R.string.menstrual_fertile_period));
        } else {
            todayStatus.setText(getString(R.string.menstrual_smart_predictions));
        }
    }

    public final void updateActionButtons(CycleDay selected) {
        periodStartButton.setVisibility(selected.isFuture ? View.GONE : View.VISIBLE);

        LocalDate activePeriodStart = null;
        // Only the days the adapter currently holds are searched. A later match overwrites an
        // earlier one, so the start kept is the last period start in adapter order that falls on
        // or before the selected date.
        for (CycleDay calendarDay : calendarAdapter.items) {
            if (!calendarDay.date.isAfter(selected.date) && calendarDay.isPeriodStart) {
                activePeriodStart = calendarDay.date;
            }
        }

        // The end button appears from the day after the start up to 9 days later. For a start on
        // day d, days d+1 through d+9 show it, while d itself and d+10 do not.
        boolean canShowPeriodEnd = activePeriodStart != null
                && selected.date.isAfter(activePeriodStart)
                && ChronoUnit.DAYS.between(activePeriodStart, selected.date) < 10;
        boolean canShowPeriodCancel = !selected.isFuture && selected.isPeriod;

        periodEndButton.setVisibility(canShowPeriodEnd ? View.VISIBLE : View.GONE);
        periodCancelButton.setVisibility(canShowPeriodCancel ? View.VISIBLE : View.GONE);

        // The hint follows the same priority as the buttons: future lock first, then end, then
        // cancel, then the start hint.
        if (selected.isFuture) {
            calendarHint.setText(R.string.menstrual_future_locked);
        } else if (canShowPeriodEnd && activePeriodStart != null) {
            calendarHint.setText(FileNameResolver.formatString(this,
                    R.string.menstrual_period_end_hint,
                    R.string.local_menstrual_period_end_hint,
                    activePeriodStart.format(DateTimeFormatter.ofPattern("EEE, d MMM", Locale.getDefault()))));
        } else if (canShowPeriodCancel) {
            calendarHint.setText(R.string.menstrual_period_cancel_hint);
        } else {
            calendarHint.setText(R.string.menstrual_period_start_hint);
        }
        calendarHint.setVisibility(View.VISIBLE);
    }

    /**
     * Saves before the month changes, so the save still uses the date selected in the old month.
     * plusMonths rolls the year over, so an offset of 1 from December gives January of the next
     * year, and a negative offset moves back.
     */
    public final void shiftMonth(int offset) {
        saveCurrentDay();
        displayedMonth = displayedMonth.plusMonths(offset);
        refreshCalendar();
    }

    /**
     * Rounds to the nearest pixel. For example, 4 dp at a density of 2.75 gives 11 px.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

}
