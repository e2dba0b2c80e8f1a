/*
 * Edits one smart-alarm trigger's active time window and weekday filter. onCreate fetches the
 * trigger from the UserPreferences transient objects, using a key passed in the intent, and closes
 * at once if none is found. It then fills two time fields and seven day switches from the trigger
 * and attaches listeners that hold this activity. Back or the up arrow saves the preferences
 * singleton and finishes with RESULT_OK.
 */
package com.mc.miband1.ui.assistant;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.DayFilterListener;
import unnamed.SmartAlarmTrigger;
import unnamed.TimePickerClickListener4;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class TriggerSettingsActivity extends BaseInsetsActivity {
    /**
     * Public so the listeners built in onCreate can reach the trigger through this activity. It
     * stays null until onCreate finds it.
     */
    public SmartAlarmTrigger trigger;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_trigger_settings);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.settings));
        int i = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), i, false);
        toolbar.setBackgroundColor(i);
        UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
        // The "alexaTrigger" extra holds the key, not the object; the trigger itself lives in the
        // transient store of the preferences.
        this.trigger = (SmartAlarmTrigger) preferences.getTransientObj(getIntent().getStringExtra("alexaTrigger"));
        // Finishing before any view is bound means no listener is ever created around a null
        // trigger.
        if (trigger == null) {
            finish();
            return;
        }
        // Read once and given to both pickers, so start and end use the same clock format.
        boolean is24HourFormat = DateFormat.is24HourFormat(this);
        AppUtils2.configureWindow(3,this);
        EditText startTimeField = (EditText)findViewById(R.id.startTimeTextField);
        EditText endTimeField = (EditText)findViewById(R.id.endTimeTextField);
        startTimeField.setText(UiFormatter.formatTimeOfDay(trigger.getStartTime(),this));
        // The last argument tells the picker which field it edits: 0 for start, 1 for end.
        startTimeField.setOnClickListener(new TimePickerClickListener4(this,startTimeField,is24HourFormat,0));
        endTimeField.setText(UiFormatter.formatTimeOfDay(trigger.getEndTime(),this));
        endTimeField.setOnClickListener(new TimePickerClickListener4(this, endTimeField, is24HourFormat,1));
        // Each switch shows the inverse of its ignore flag, so a day that is not ignored appears
        // checked. Selectors 0 to 6 follow the days from Monday to Sunday.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeRemindMonday), findViewById(R.id.switchFilterMonday), !trigger.isFilterMondayIgnore(), new DayFilterListener(this, 0),null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeRemindTuesday), findViewById(R.id.switchFilterTuesday), !trigger.isFilterTuesdayIgnore(), new DayFilterListener(this, 1),null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeRemindWednesday), findViewById(R.id.switchFilterWednesday), !trigger.isFilterWednesdayIgnore(), new DayFilterListener(this, 2),null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeRemindThursday), findViewById(R.id.switchFilterThursday), !trigger.isFilterThursdayIgnore(), new DayFilterListener(this, 3),null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeRemindFriday), findViewById(R.id.switchFilterFriday), !trigger.isFilterFridayIgnore(), new DayFilterListener(this, 4),null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeRemindSaturday), findViewById(R.id.switchFilterSaturday), !trigger.isFilterSaturdayIgnore(), new DayFilterListener(this, 5),null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeRemindSunday), findViewById(R.id.switchFilterSunday), !trigger.isFilterSundayIgnore(), new DayFilterListener(this, 6),null);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The back key (4) saves and returns RESULT_OK, the same as the up arrow below.
        if (i == 4) {
            UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
            setResult(-1);
            finish();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
        setResult(-1);
        finish();
        return true;
    }
}
