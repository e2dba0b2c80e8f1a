/*
 * Edits the phone wake-up alarm and posts its notification. In onCreate the stored preferences are
 * copied into fields and switches. Row clicks, toggles and the time picker change those fields and
 * switches. Ringtone and repeat-day results arrive in onActivityResult. saveSettings writes
 * everything back, then calls setWakeUpEnabled, which either asks the service to reschedule
 * through ACTION_ENABLE_WAKE_UP or removes the notification. The static showNotification is shared
 * by scheduleWakeUp and start. It always reuses NOTIFICATION_ID, so a newer wake-up notification
 * replaces an older one.
 */
package com.mc.miband1.ui.alarms;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.AppUtils2;
import unnamed.BackPressedCallback;
import unnamed.BaseInsetsActivity;
import unnamed.UiFormatter;
import unnamed.WakeUpClickListener;
import unnamed.WakeUpToggleListener;

/**
 * Settings of the phone's wake-up alarm: time, repeat days, snooze, ringtones and vibration.
 * The values stay on the screen until back is pressed; the dialog then saves them, enabled or
 * not, and returns 10007 to the caller.
 */
public class WakeUpActivity extends BaseInsetsActivity {

    public static final int CLASS_INIT = 0;

    /**
     * Action that makes the service enable wake-up and schedule its alarms again.
     */
    public static final String ACTION_ENABLE_WAKE_UP = "10661422-608e-4bfb-834b-d81444406c6c";

    /**
     * Id of the wake-up notification; the service removes it when the alarm goes off.
     */
    public static final int NOTIFICATION_ID = 14;

    /**
     * Holds the chosen wake-up time; onCreate starts it at the current time when none is stored.
     */
    public Calendar wakeUpCalendar;
    public SimpleDateFormat timeFormat;
    /**
     * Follows the system 12/24 hour setting.
     */
    public boolean is24HourView;
    public boolean repeat;
    public boolean repeatMonday;
    public boolean repeatTuesday;
    public boolean repeatWednesday;
    public boolean repeatThursday;
    public boolean repeatFriday;
    public boolean repeatSaturday;
    public boolean repeatSunday;
    /**
     * Snooze length shown in the snooze row and saved as the wake-up snooze.
     */
    public int snoozeValue;
    public int selectedValue;
    public String ringtone;
    public String smartAlarmRingtone;
    public CompoundButton switchRing;
    public CompoundButton switchSmartAlarmRing;
    public CompoundButton switchButtonSnooze;

    /**
     * Stores the switch and lets the service schedule (or, at its next check, drop) the alarm.
     */
    public static void setWakeUpEnabled(Context context, boolean enabled) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        userPreferences.setWakeUpEnabled(enabled);
        // The enabled flag is saved before the intent is sent, so the service reads the new state.
        userPreferences.savePreferences(context);
        if (enabled) {
            AppUtils2.sendIntent(context, AppUtils2.createIntent(ACTION_ENABLE_WAKE_UP));
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Disabling only removes the notification; the stored flag is what the service
                // checks later.
                notificationManager.cancel(NOTIFICATION_ID);
            }
        }
    }

    /**
     * Tells the user when the (snoozed) alarm goes off next.
     */
    public static void scheduleWakeUp(Context context, Date date) {
        // Same notification as start; only the call site differs.
        showNotification(context, date);
    }

    /**
     * The alarm went off: the notification shows its time until the service removes it.
     */
    public static void start(Context context, Date date) {
        showNotification(context, date);
    }

    public static void showNotification(Context context, Date date) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager no notification is posted.
        if (notificationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // Channels exist from API 26. Creating the "WakeUp" channel again on every call is
            // harmless.
            NotificationChannel channel = new NotificationChannel("WakeUp", context.getString(R.string.wakeup), NotificationManager.IMPORTANCE_DEFAULT);
            // The channel has no sound, so the notification itself stays silent.
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
        String time = AppUtils2.getTimeFormat(3, context).format(date);
        Intent open = new Intent(context, WakeUpActivity.class);
        // Notifying with NOTIFICATION_ID replaces an earlier wake-up notification. setAutoCancel
        // removes it when tapped, and the tap opens this screen.
        notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, "WakeUp")
                .setContentTitle(context.getString(R.string.wakeup))
                .setContentText(time)
                .setSmallIcon(R.drawable.alarm)
                .setContentIntent(android.app.PendingIntent.getActivity(context, NOTIFICATION_ID, open, android.app.PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_wake_up);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.wakeup));

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        timeFormat = AppUtils2.getTimeFormat(3, this);
        is24HourView = android.text.format.DateFormat.is24HourFormat(this);
        wakeUpCalendar = Calendar.getInstance();
        // A stored wake-up time is copied by millis, so later edits change only this screen's
        // calendar.
        if (userPreferences.getWakeUpTime() != null) {
            wakeUpCalendar.setTimeInMillis(userPreferences.getWakeUpTime().getTimeInMillis());
        }
        repeat = userPreferences.isWakeUpRepeat();
        repeatMonday = userPreferences.isWakeUpRepeatMonday();
        repeatTuesday = userPreferences.isWakeUpRepeatTuesday();
        repeatWednesday = userPreferences.isWakeUpRepeatWednesday();
        repeatThursday = userPreferences.isWakeUpRepeatThursday();
        repeatFriday = userPreferences.isWakeUpRepeatFriday();
        repeatSaturday = userPreferences.isWakeUpRepeatSaturday();
        repeatSunday = userPreferences.isWakeUpRepeatSunday();
        snoozeValue = userPreferences.getWakeUpSnooze();
        ringtone = userPreferences.getWakeUpRingtone();
        smartAlarmRingtone = userPreferences.getWakeUpSmartAlarmRingtone();

        ((TextView) findViewById(R.id.textViewWakeUpValue)).setText(timeFormat.format(wakeUpCalendar.getTime()));
        ((TextView) findViewById(R.id.textViewWakeUpSnoozeValue)).setText(String.valueOf(snoozeValue));
        // The repeat label needs the repeat fields loaded above before it is built.
        updateRepeatLabel();

        findViewById(R.id.relativeWakeUpTime).setOnClickListener(new WakeUpClickListener(this, 3));
        findViewById(R.id.relativeWakeUpRepeat).setOnClickListener(new WakeUpClickListener(this, 4));
        findViewById(R.id.relativeWakeUpSnooze).setOnClickListener(new WakeUpClickListener(this, 5));
        findViewById(R.id.relativeWakeUpVibration).setOnClickListener(new WakeUpClickListener(this, 0));
        findViewById(R.id.relativeWakeUpRingtone).setOnClickListener(new WakeUpClickListener(this, 6));
        findViewById(R.id.relativeWakeUpSmartAlarmRingtone).setOnClickListener(new WakeUpClickListener(this, 2));

        switchRing = findViewById(R.id.switchWakeUpRing);
        switchRing.setChecked(userPreferences.isWakeUpRing());
        switchRing.setOnCheckedChangeListener(new WakeUpToggleListener(this, 0));
        switchSmartAlarmRing = findViewById(R.id.switchWakeUpSmartAlarmRing);
        switchSmartAlarmRing.setChecked(userPreferences.isWakeUpSmartAlarmRing());
        switchSmartAlarmRing.setOnCheckedChangeListener(new WakeUpToggleListener(this, 1));
        switchButtonSnooze = findViewById(R.id.switchWakeUpButtonSnooze);
        switchButtonSnooze.setChecked(userPreferences.isWakeUpButtonSnooze());
        switchButtonSnooze.setOnCheckedChangeListener(new WakeUpToggleListener(this, 2));
        // These two calls dim and disable the ringtone rows to match the loaded switch states,
        // because the listeners react only to later changes.
        onFirstOptionChanged();
        onSecondOptionChanged();

        // Back goes through this callback, which saves and returns 10007.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 15));
    }

    /**
     * The phone ringtone row counts only while the phone rings.
     */
    public final void onFirstOptionChanged() {
        findViewById(R.id.relativeWakeUpRingtone).setEnabled(switchRing.isChecked());
        // A disabled row is also drawn at 40% opacity so it looks inactive.
        findViewById(R.id.relativeWakeUpRingtone).setAlpha(switchRing.isChecked() ? 1.0f : 0.4f);
    }

    /**
     * The smart alarm ringtone row counts only while the smart alarm rings.
     */
    public final void onSecondOptionChanged() {
        findViewById(R.id.relativeWakeUpSmartAlarmRingtone).setEnabled(switchSmartAlarmRing.isChecked());
        findViewById(R.id.relativeWakeUpSmartAlarmRingtone).setAlpha(switchSmartAlarmRing.isChecked() ? 1.0f : 0.4f);
    }

    /**
     * The snooze value counts only while the band's button snoozes.
     */
    public final void onOtherOptionChanged() {
        // Only the opacity changes here; the snooze row's enabled state is left as it is.
        findViewById(R.id.relativeWakeUpSnooze).setAlpha(switchButtonSnooze.isChecked() ? 1.0f : 0.4f);
    }

    public final void updateRepeatLabel() {
        // buildRepeatLabel returns HTML, which is parsed with Html.fromHtml so its styling shows
        // in the label.
        String label = AlarmRepeatActivity.buildRepeatLabel(this, repeat, repeatMonday, repeatTuesday, repeatWednesday,
                repeatThursday, repeatFriday, repeatSaturday, repeatSunday);
        ((TextView) findViewById(R.id.textViewWakeUpRepeat)).setText(Html.fromHtml(label), TextView.BufferType.SPANNABLE);
    }

    /**
     * Writes the screen's values and the enabled state; enabling lets the service schedule them.
     */
    public final void saveSettings(boolean enable) {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // The calendar itself is handed to the preferences. Its date part comes from the stored
        // value or from today.
        userPreferences.setWakeUpTime(wakeUpCalendar);
        userPreferences.setWakeUpRepeat(repeat);
        userPreferences.setWakeUpRepeatMonday(repeatMonday);
        userPreferences.setWakeUpRepeatTuesday(repeatTuesday);
        userPreferences.setWakeUpRepeatWednesday(repeatWednesday);
        userPreferences.setWakeUpRepeatThursday(repeatThursday);
        userPreferences.setWakeUpRepeatFriday(repeatFriday);
        userPreferences.setWakeUpRepeatSaturday(repeatSaturday);
        userPreferences.setWakeUpRepeatSunday(repeatSunday);
        userPreferences.setWakeUpSnooze(snoozeValue);
        userPreferences.setWakeUpRingtone(ringtone);
        userPreferences.setWakeUpSmartAlarmRingtone(smartAlarmRingtone);
        userPreferences.setWakeUpRing(switchRing.isChecked());
        userPreferences.setWakeUpSmartAlarmRing(switchSmartAlarmRing.isChecked());
        userPreferences.setWakeUpButtonSnooze(switchButtonSnooze.isChecked());
        // Saving first lets setWakeUpEnabled store the flag on top of these values before the
        // service is told.
        userPreferences.savePreferences(getApplicationContext());
        setWakeUpEnabled(getApplicationContext(), enable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled ringtone or repeat screen changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 10040 || requestCode == 10041) {
            // Requests 10040 and 10041 are both ringtone pickers. A null picked Uri is kept as an
            // empty string, not as null.
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            String value = uri != null ? uri.toString() : "";
            if (requestCode == 10040) {
                ringtone = value;
            } else {
                smartAlarmRingtone = value;
            }
        } else if (requestCode == 10050) {
            // Missing extras read as false, so a day absent from the result counts as not
            // repeating.
            repeat = data.getBooleanExtra("repeat", false);
            repeatMonday = data.getBooleanExtra("repeatMonday", false);
            repeatTuesday = data.getBooleanExtra("repeatTuesday", false);
            repeatWednesday = data.getBooleanExtra("repeatWednesday", false);
            repeatThursday = data.getBooleanExtra("repeatThursday", false);
            repeatFriday = data.getBooleanExtra("repeatFriday", false);
            repeatSaturday = data.getBooleanExtra("repeatSaturday", false);
            repeatSunday = data.getBooleanExtra("repeatSunday", false);
            // The label is rebuilt right away, but the days are saved only when back is pressed.
            updateRepeatLabel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through the back dispatcher, so the same save dialog runs as for the back
            // key.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
