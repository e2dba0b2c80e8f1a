/*
 * Shows a full-screen alarm that rings and vibrates, either at once through launch or after a
 * delay set with AlarmManager. startMonitoring and stopMonitoring build the same PendingIntent
 * from REQUEST_CODE and this activity, so a later call can find, replace or cancel the countdown
 * an earlier call set. Sound and vibration start in onResume and stop in onPause, so they run only
 * while the screen is in front. The found button only finishes the activity.
 */
package com.mc.miband1.ui.tools;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppUtils2;

/**
 * The phone-lost alarm. Monitoring schedules it to come up after the user's phone-lost minutes;
 * once shown it rings and vibrates until the user taps that the phone was found. The band's
 * find-phone action shows it at once.
 */
public class PhoneLostActivity extends AppCompatActivity {
    /**
     * Shared by every PendingIntent built here; together with the same intent, it lets
     * FLAG_NO_CREATE find the alarm that is already scheduled.
     */
    private static final int REQUEST_CODE = 7120;
    /**
     * Vibrator pattern: wait 0 ms, vibrate 800 ms, pause 400 ms. onResume repeats it from index 0
     * until cancel.
     */
    private static final long[] VIBRATION = {0L, 800L, 400L};

    private Ringtone ringtone;
    private Vibrator vibrator;

    /** Shows the alarm now. */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PhoneLostActivity.class);
        // NEW_TASK lets a context that is not an activity start this screen. SINGLE_TOP reuses an
        // instance already on top instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        AppUtils2.startActivitySafely(context, intent);
    }

    private static PendingIntent alarmIntent(Context context, int flags) {
        Intent intent = new Intent(context, PhoneLostActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE is added to the caller's flags. With NO_CREATE the call returns null when
        // no matching PendingIntent exists; with UPDATE_CURRENT it creates one or reuses the
        // existing one.
        return PendingIntent.getActivity(context, REQUEST_CODE, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Schedules the alarm after the user's phone-lost minutes. With keepRunning, a countdown that
     * is already scheduled is left as it is; without it the countdown starts again.
     */
    public static void startMonitoring(Context context, boolean keepRunning) {
        int minutes = UserPreferences.getInstance(context).getPhoneLostMinutes();
        // Zero or negative minutes means monitoring is off. Nothing is scheduled, and an alarm
        // that is already set is left alone.
        if (minutes <= 0) {
            return;
        }
        if (keepRunning && alarmIntent(context, PendingIntent.FLAG_NO_CREATE) != null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // The alarm counts elapsed time since boot, including sleep, and wakes the device. For
        // example, 15 minutes gives now + 900000 ms, and the long literal keeps the product out of
        // int range. Setting it again with the same PendingIntent replaces the earlier alarm.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + minutes * 60000L,
                alarmIntent(context, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /** Cancels a scheduled alarm. */
    public static void stopMonitoring(Context context) {
        // NO_CREATE keeps a cancel from creating a PendingIntent. Null means nothing is scheduled.
        PendingIntent pendingIntent = alarmIntent(context, PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
        // Cancelling the PendingIntent as well means later NO_CREATE lookups return null, so
        // startMonitoring with keepRunning then schedules again.
        pendingIntent.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the alarm show over the lock screen, turn the screen on and keep it on while it is
        // shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_phone_lost);
        TextView title = findViewById(R.id.textViewPhoneLost);
        title.setText(R.string.phone_lost_title);
        Button found = findViewById(R.id.buttonPhoneFound);
        found.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The default alarm sound is used, falling back to the ringtone. With neither, the screen
        // only vibrates.
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        }
        ringtone = uri == null ? null : RingtoneManager.getRingtone(this, uri);
        if (ringtone != null) {
            ringtone.play();
        }
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VIBRATION, 0);
        }
    }

    @Override
    protected void onPause() {
        // Stops sound and vibration whenever the screen leaves the foreground. onResume starts
        // both again if it comes back.
        super.onPause();
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }
}
