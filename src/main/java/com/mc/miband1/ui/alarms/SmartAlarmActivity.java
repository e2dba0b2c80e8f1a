/*
 * Edits one alarm slot that is read from the shared UserPreferences and written back into it. In
 * onCreate the slot's values are copied into fields: title, hour, minute, next trigger time, smart
 * minutes and ringtone. Row listeners and result callbacks change those fields while the screen is
 * open. Only the save and test buttons call saveSettings, which copies the fields into the slot
 * and saves the preferences. Each button then finishes with its own result code. Leaving through
 * the up button saves nothing.
 */
package com.mc.miband1.ui.alarms;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.IntAction;
import unnamed.SettingsChangeListener;
import unnamed.SmartAlarm;
import unnamed.SmartAlarmHost;
import unnamed.SmartAlarmScheduler;
import unnamed.StringResultHandler;
import unnamed.UiFormatter;
import unnamed.UiHelper;

/**
 * Editor of one smart alarm slot (extra "alarm"): title, time, smart window, ring on the phone
 * and its sound. Save returns RESULT_OK; the test button returns 10029, which makes the alarm
 * screen run the alarm once.
 */
public class SmartAlarmActivity extends BaseInsetsActivity {

    public int alarmNumber;
    public SmartAlarm smartAlarm;
    public Calendar calendar;
    public int hour;
    public int minute;
    public SimpleDateFormat timeFormat;
    public String alarmTitle;
    public boolean titleChanged;
    /**
     * Minutes before the alarm time in which the band may wake the user.
     */
    public int selectedValue;
    public String ringtone;
    public CompoundButton switchSmartAlarm;
    public CompoundButton switchRing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_smart_alarm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Without an intent or an "alarm" extra, slot 0 is edited.
        alarmNumber = getIntent() != null ? getIntent().getIntExtra("alarm", 0) : 0;
        Object settings = SmartAlarmScheduler.getSettingsForType(userPreferences, alarmNumber);
        // Slots that are not a SmartAlarm (the power nap) fall back to the first alarm.
        smartAlarm = settings instanceof SmartAlarm ? (SmartAlarm) settings : userPreferences.getSmartAlarm1();

        alarmTitle = smartAlarm.getDisplayTitle(this);
        getSupportActionBar().setTitle(alarmTitle);
        timeFormat = AppUtils2.getTimeFormat(3, this);
        hour = smartAlarm.getTimeHour();
        minute = smartAlarm.getTimeMinute();
        calendar = Calendar.getInstance();
        // The displayed time is formatted from calendar, the next moment the slot's hour and
        // minute occur. saveSettings passes this same calendar's millis to setTime.
        calendar.setTimeInMillis(SmartAlarm.nextTriggerMillis(hour, minute));
        // selectedValue is seeded from getHeartRate and written back by saveSettings through
        // setSmartAlarmMinutes.
        selectedValue = smartAlarm.getHeartRate();
        // ringtone is seeded from getFirmwareVersion and written back by saveSettings through
        // setEarlyBirdRingtone.
        ringtone = smartAlarm.getFirmwareVersion();

        ((TextView) findViewById(R.id.textViewWakeUpValue)).setText(timeFormat.format(calendar.getTime()));
        findViewById(R.id.relativeSmartAlarmTime).setOnClickListener(new SmartAlarmHost(this));

        findViewById(R.id.relativeSmartAlarmTitle).setOnClickListener(v -> UiHelper.INSTANCE.showTextInputDialog(this,
                getString(R.string.title), "", alarmTitle, new StringResultHandler(this, 13)));

        final TextView minutesView = findViewById(R.id.textViewSmartAlarmMinutesValue);
        minutesView.setText(String.valueOf(selectedValue));
        findViewById(R.id.relativeSmartAlarmMinutes).setOnClickListener(v -> UiHelper.INSTANCE.showNumberInputDialog(this,
                getString(R.string.smart_alarm), getString(R.string.minutes), selectedValue, new IntAction() {
                    @Override
                    public void run2(int value) {
                        // The text is refreshed from selectedValue after the listener runs, so it
                        // shows whatever value the listener left in that field.
                        new SettingsChangeListener(SmartAlarmActivity.this, 25).run2(value);
                        minutesView.setText(String.valueOf(selectedValue));
                    }
                }));

        switchSmartAlarm = findViewById(R.id.switchSmartAlarmMode);
        switchSmartAlarm.setChecked(smartAlarm.isSmartAlarm());
        switchRing = findViewById(R.id.switchSmartAlarmRing);
        switchRing.setChecked(smartAlarm.isSyncing());
        findViewById(R.id.relativeSmartAlarmRingtone).setOnClickListener(v ->
                AppUtils2.startFileIntent(this, TextUtils.isEmpty(ringtone) ? null : Uri.parse(ringtone), 10042));

        findViewById(R.id.buttonSmartAlarmTest).setOnClickListener(v -> {
            // Saving happens before setResult and finish, so the caller sees the stored values
            // when it handles 10029 or RESULT_OK.
            saveSettings();
            setResult(10029);
            finish();
        });
        findViewById(R.id.buttonSmartAlarmSave).setOnClickListener(v -> {
            saveSettings();
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * Writes the screen's values into the alarm slot and saves the preferences.
     */
    public final void saveSettings() {
        // The title is written only when titleChanged is set, so an untouched display title is not
        // stored as the slot's own title.
        if (titleChanged) {
            smartAlarm.setTitle(alarmTitle);
        }
        smartAlarm.setTime(hour, minute, calendar.getTimeInMillis());
        smartAlarm.setSmartAlarmMinutes(selectedValue);
        smartAlarm.setSmartAlarm(switchSmartAlarm.isChecked());
        smartAlarm.setEarlyBirdRing(switchRing.isChecked());
        smartAlarm.setEarlyBirdRingtone(ringtone);
        // The slot belongs to the UserPreferences instance, so saving that instance persists the
        // edits made above.
        UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result keeps the previous ringtone.
        if (requestCode == 10042 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            ringtone = data.getData().toString();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes without saving, and because no result is set the caller receives
            // RESULT_CANCELED.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
