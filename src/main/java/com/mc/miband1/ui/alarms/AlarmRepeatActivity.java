/*
 * Lets the user choose the weekdays an alarm repeats on, or make it fire one time only. Days are
 * passed as a bitmask in which Monday is 1 and each following day doubles, up to Sunday at 64, and
 * 0 means one time. onCreate reads the starting state from intent extras and sets one switch per
 * day plus a one-time switch. saveRepeatDays turns the switches back into the mask and per-day
 * booleans, returns them with RESULT_OK and finishes. The static describeDays and buildRepeatLabel
 * turn a mask into an HTML label, and highlightDay colours the selected days.
 */
package com.mc.miband1.ui.alarms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

import java.util.Calendar;

import unnamed.AppUtils2;
import unnamed.BackPressedCallback;
import unnamed.BaseInsetsActivity;
import unnamed.CheckedChangeHandler;
import unnamed.MiscUtils;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class AlarmRepeatActivity extends BaseInsetsActivity {
    public static final int DEFAULT_DAYS = 0;
    /**
     * These hold the starting state, filled from the intent in onCreate and copied onto the
     * switches. saveRepeatDays reads the switches, not these fields.
     */
    public boolean repeatSunday;
    public boolean repeatMonday;
    public boolean repeatTuesday;
    public boolean repeatWednesday;
    public boolean repeatThursday;
    public boolean repeatFriday;
    public boolean repeatSaturday;
    /**
     * False means a one-time alarm. The one-time switch is shown checked when this is false.
     */
    public boolean repeatEnabled;

    public static String describeDays(int i, Context context) {
        // Bitmask: 1 is Monday, doubling up to 64 for Sunday; 0 means one time only.
        boolean enabled;
        boolean monday;
        boolean tuesday;
        boolean wednesday;
        boolean thursday;
        boolean friday;
        boolean saturday;
        boolean sunday;
        // A mask of 0 leaves every day off and marks the alarm as not repeating, which produces
        // the one-time label.
        if (i == 0) {
            enabled = false;
            monday = false;
            tuesday = false;
            wednesday = false;
            thursday = false;
            friday = false;
            saturday = false;
            sunday = false;
        } else {
            // Bits are removed from the highest value down. For example, 65 sets Sunday and leaves
            // 1, which sets Monday. Values above 127 are not masked: 128 passes every test and
            // turns on all seven days. A negative value fails every test, so the label shows no
            // day highlighted.
            if (i >= 64) {
                i -= 64;
                sunday = true;
            } else {
                sunday = false;
            }
            if (i >= 32) {
                i -= 32;
                saturday = true;
            } else {
                saturday = false;
            }
            if (i >= 16) {
                i -= 16;
                friday = true;
            } else {
                friday = false;
            }
            if (i >= 8) {
                i -= 8;
                thursday = true;
            } else {
                thursday = false;
            }
            if (i >= 4) {
                i -= 4;
                wednesday = true;
            } else {
                wednesday = false;
            }
            if (i >= 2) {
                i -= 2;
                tuesday = true;
            } else {
                tuesday = false;
            }
            // For inputs from 1 to 127, only 0 or 1 can be left here after the higher bits are
            // removed.
            monday = i >= 1;
            enabled = true;
        }
        return buildRepeatLabel(context, enabled, monday, tuesday, wednesday, thursday, friday, saturday, sunday);
    }

    /**
     * Without repeat, the label is the one-time string, and with all seven days it is the "all
     * days" string. Otherwise it is every day name separated by spaces, with selected days passed
     * through highlightDay. For example, with Monday and Friday selected in a Monday-first locale,
     * it reads highlighted Mon, then Tue, Wed and Thu, then highlighted Fri, then Sat and Sun.
     */
    public static String buildRepeatLabel(Context context, boolean enabled, boolean repeatMonday, boolean repeatTuesday, boolean repeatWednesday, boolean repeatThursday, boolean repeatFriday, boolean repeatSaturday, boolean repeatSunday) {
        if (!enabled) {
            return context.getString(R.string.main_screen_app_repeat);
        }
        if (repeatMonday && repeatTuesday && repeatWednesday && repeatThursday && repeatFriday && repeatSaturday && repeatSunday) {
            return context.getString(R.string.repeat_all_days);
        }
        String result = "";
        // The first day of the week comes from the default locale and decides whether Sunday is
        // placed first or last. The day names are requested with the Calendar numbers 1 (SUNDAY)
        // to 7 (SATURDAY).
        boolean startsWithSunday = Calendar.getInstance().getFirstDayOfWeek() == Calendar.SUNDAY;
        if (startsWithSunday) {
            String sun = AppUtils2.getDayName(1);
            if (repeatSunday) {
                result += highlightDay(context, sun);
            } else {
                result = MiscUtils.concatTwo(result, sun);
            }
            result += " ";
        }
        String mon = AppUtils2.getDayName(2);
        if (repeatMonday) {
                result += highlightDay(context, mon);
            } else {
                result = MiscUtils.concatTwo(result, mon);
            }
        result += " ";
        String tue = AppUtils2.getDayName(3);
        if (repeatTuesday) {
                result += highlightDay(context, tue);
            } else {
                result = MiscUtils.concatTwo(result, tue);
            }
        result += " ";
        String wed = AppUtils2.getDayName(4);
        if (repeatWednesday) {
                result += highlightDay(context, wed);
            } else {
                result = MiscUtils.concatTwo(result, wed);
            }
        result += " ";
        String thu = AppUtils2.getDayName(5);
        if (repeatThursday) {
                result += highlightDay(context, thu);
            } else {
                result = MiscUtils.concatTwo(result, thu);
            }
        result += " ";
        String fri = AppUtils2.getDayName(6);
        if (repeatFriday) {
                result += highlightDay(context, fri);
            } else {
                result = MiscUtils.concatTwo(result, fri);
            }
        result += " ";
        String sat = AppUtils2.getDayName(7);
        if (repeatSaturday) {
                result += highlightDay(context, sat);
            } else {
                result = MiscUtils.concatTwo(result, sat);
            }
        result += " ";

        // In locales whose week does not start on Sunday, Sunday is appended after Saturday.
        if (!startsWithSunday) {
            String sun = AppUtils2.getDayName(1);
            if (repeatSunday) {
                    result += highlightDay(context, sun);
                } else {
                    result = MiscUtils.concatTwo(result, sun);
                }
        }
        // Each day name is followed by a space, so trim removes the trailing one.
        return result.trim();
    }

    /**
     * The colour is masked with 0xffffff, which keeps the 24 RGB bits and drops the alpha byte
     * before formatting. The day is then wrapped in font markup.
     */
    public static String highlightDay(Context context, String day) {
        return "<font color='" + String.format("", Integer.valueOf(ContextCompat.getColor(context, R.color.toolbarIconSelected) & 0xffffff)) + "" + day + "</b></font>";
    }

    /**
     * Encodes the switches into the same bitmask that describeDays decodes. For example, Monday,
     * Wednesday and Sunday give 1 + 4 + 64 = 69.
     */
    public final void saveRepeatDays() {
        CompoundButton switchRepeatOneTime = findViewById(R.id.switchRepeatOneTime);
        CompoundButton switchFilterSunday = findViewById(R.id.switchFilterSunday);
        CompoundButton switchFilterSaturday = findViewById(R.id.switchFilterSaturday);
        CompoundButton switchFilterFriday = findViewById(R.id.switchFilterFriday);
        CompoundButton switchFilterThursday = findViewById(R.id.switchFilterThursday);
        CompoundButton switchFilterWednesday = findViewById(R.id.switchFilterWednesday);
        CompoundButton switchFilterTuesday = findViewById(R.id.switchFilterTuesday);
        CompoundButton switchFilterMonday = findViewById(R.id.switchFilterMonday);
        int daysValue = 0;
        // When the one-time switch is checked, the mask is 0 whatever the day switches show. The
        // per-day extras below still report each switch as it stands.
        if (switchRepeatOneTime.isChecked()) {
            daysValue = 0;
        } else {
            if (switchFilterMonday.isChecked()) {
                daysValue++;
            }
            if (switchFilterTuesday.isChecked()) {
                daysValue += 2;
            }
            if (switchFilterWednesday.isChecked()) {
                daysValue += 4;
            }
            if (switchFilterThursday.isChecked()) {
                daysValue += 8;
            }
            if (switchFilterFriday.isChecked()) {
                daysValue += 16;
            }
            if (switchFilterSaturday.isChecked()) {
                daysValue += 32;
            }
            if (switchFilterSunday.isChecked()) {
                daysValue += 64;
            }
        }
        // The caller receives both forms, the mask under "days" and one boolean per day, plus
        // "repeat", which is the inverse of the one-time switch.
        Intent result = new Intent();
        result.putExtra("days", daysValue);
        result.putExtra("repeat", !switchRepeatOneTime.isChecked());
        result.putExtra("repeatSunday", switchFilterSunday.isChecked());
        result.putExtra("repeatSaturday", switchFilterSaturday.isChecked());
        result.putExtra("repeatFriday", switchFilterFriday.isChecked());
        result.putExtra("repeatThursday", switchFilterThursday.isChecked());
        result.putExtra("repeatWednesday", switchFilterWednesday.isChecked());
        result.putExtra("repeatTuesday", switchFilterTuesday.isChecked());
        result.putExtra("repeatMonday", switchFilterMonday.isChecked());
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 0));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_alarm_repeat);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(getString(R.string.alarm_tab_repeat));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final int toolbarColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarColor, false);
        // The boolean extras are read first. A "days" mask then overrides repeat, but its bits can
        // only turn days on, so a day set true by its boolean extra stays on even when its bit is
        // clear.
        if (getIntent() != null) {
            repeatEnabled = getIntent().getBooleanExtra("repeat", false);
            repeatSunday = getIntent().getBooleanExtra("repeatSunday", false);
            repeatSaturday = getIntent().getBooleanExtra("repeatSaturday", false);
            repeatFriday = getIntent().getBooleanExtra("repeatFriday", false);
            repeatThursday = getIntent().getBooleanExtra("repeatThursday", false);
            repeatWednesday = getIntent().getBooleanExtra("repeatWednesday", false);
            repeatTuesday = getIntent().getBooleanExtra("repeatTuesday", false);
            repeatMonday = getIntent().getBooleanExtra("repeatMonday", false);

            // -1 is the default when there is no "days" extra, and in that case only the boolean
            // extras count.
            int days = getIntent().getIntExtra("days", -1);
            if (days >= 0) {
                if (days == 0) {
                    repeatEnabled = false;
                } else {
                    repeatEnabled = true;
                    if (days >= 64) {
                        repeatSunday = true;
                        days -= 64;
                    }
                    if (days >= 32) {
                        repeatSaturday = true;
                        days -= 32;
                    }
                    if (days >= 16) {
                        repeatFriday = true;
                        days -= 16;
                    }
                    if (days >= 8) {
                        repeatThursday = true;
                        days -= 8;
                    }
                    if (days >= 4) {
                        repeatWednesday = true;
                        days -= 4;
                    }
                    if (days >= 2) {
                        repeatTuesday = true;
                        days -= 2;
                    }
                    if (days >= 1) {
                        repeatMonday = true;
                    }
                }
            }
        }
        CompoundButton switchRepeatOneTime = findViewById(R.id.switchRepeatOneTime);
        // The switch is set before its listener is attached, so the initial state does not fire
        // the listener. That is why the day list's visibility is set directly on the next line,
        // hidden when one-time is checked.
        switchRepeatOneTime.setChecked(!repeatEnabled);
        switchRepeatOneTime.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
        findViewById(R.id.repeatDays).setVisibility(((CompoundButton) findViewById(R.id.switchRepeatOneTime)).isChecked() ? View.GONE : View.VISIBLE);
        ((CompoundButton) findViewById(R.id.switchFilterSunday)).setChecked(repeatSunday);
        ((CompoundButton) findViewById(R.id.switchFilterSaturday)).setChecked(repeatSaturday);
        ((CompoundButton) findViewById(R.id.switchFilterFriday)).setChecked(repeatFriday);
        ((CompoundButton) findViewById(R.id.switchFilterThursday)).setChecked(repeatThursday);
        ((CompoundButton) findViewById(R.id.switchFilterWednesday)).setChecked(repeatWednesday);
        ((CompoundButton) findViewById(R.id.switchFilterTuesday)).setChecked(repeatTuesday);
        ((CompoundButton) findViewById(R.id.switchFilterMonday)).setChecked(repeatMonday);

        // Each row is paired with its own switch.
        UiHelper.bindSwitchToggle(findViewById(R.id.relativeRemindOneTime), findViewById(R.id.switchRepeatOneTime));
        UiHelper.bindSwitchToggle(findViewById(R.id.relativeRemindMonday), findViewById(R.id.switchFilterMonday));
        UiHelper.bindSwitchToggle(findViewById(R.id.relativeRemindTuesday), findViewById(R.id.switchFilterTuesday));
        UiHelper.bindSwitchToggle(findViewById(R.id.relativeRemindWednesday), findViewById(R.id.switchFilterWednesday));
        UiHelper.bindSwitchToggle(findViewById(R.id.relativeRemindThursday), findViewById(R.id.switchFilterThursday));
        UiHelper.bindSwitchToggle(findViewById(R.id.relativeRemindFriday), findViewById(R.id.switchFilterFriday));
        UiHelper.bindSwitchToggle(findViewById(R.id.relativeRemindSaturday), findViewById(R.id.switchFilterSaturday));
        UiHelper.bindSwitchToggle(findViewById(R.id.relativeRemindSunday), findViewById(R.id.switchFilterSunday));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home saves the choice through saveRepeatDays and finishes. Other menu items go to the
        // superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        saveRepeatDays();
        return true;
    }
}
