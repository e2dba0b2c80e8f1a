/*
 * Each start command first tears down any ringtone still playing, then may go foreground with a
 * notification, registers the stop receiver once for the service's life, and plays the chosen URI
 * through the music stream. Two main-thread handlers then drive it: one posts the volume step task
 * 10 s after start, the other posts the auto-stop task after AUTO_STOP_DELAY. stopRingtone is the
 * single teardown path, reached from every start, the stop action, a setup failure and onDestroy.
 */
package com.mc.miband1.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import unnamed.AppStrings;
import unnamed.IntentDispatchReceiver;
import unnamed.RingtoneFadeTask;

/**
 * Plays a ringtone (the "ringtone" extra, a URI; the default alarm sound when missing) in a loop,
 * starting quietly and raising the music volume every 10 s. It stops by itself after a while, or
 * when the stop action is broadcast (for example when the alarm is dismissed on the band).
 */
public class RingtoneService extends Service {
    public static final String ACTION_STOP = "9f961ec4-c534-406e-9fc4-32c0314ecd96";
    /**
     * 5 × 60 × 1000 = 300000 ms, five minutes, before the auto-stop task runs.
     */
    public static final long AUTO_STOP_DELAY = 5 * 60 * 1000L;

    public MediaPlayer mediaPlayer;
    public Handler volumeHandler;
    public Handler autoStopHandler;
    /**
     * Fraction of the music stream's maximum volume, set here and raised by the volume step task.
     */
    public float volume;
    public final IntentDispatchReceiver stopReceiver = new IntentDispatchReceiver(this, 10);
    /**
     * Prevents registering the receiver twice across repeated start commands, and unregistering it
     * when registration failed.
     */
    public boolean receiverRegistered;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start command thus replaces the ringtone instead of leaving an earlier player
        // and its timers running.
        stopRingtone();
        String ringtone = intent != null ? intent.getStringExtra("ringtone") : null;
        if (intent != null && intent.getBooleanExtra("showNotification", false)) {
            showNotification(intent.getStringExtra("notificationTitle"));
        }
        if (!receiverRegistered) {
            try {
                // Flag 2 is ContextCompat.RECEIVER_EXPORTED, so the stop action can come from
                // outside this app, but only from senders holding the permission from AppStrings.
                ContextCompat.registerReceiver(this, stopReceiver, new IntentFilter(ACTION_STOP),
                        (String) AppStrings.broadcastPermission.get(), null, 2);
                receiverRegistered = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null or empty extra falls back to the system default alarm sound.
        Uri uri = ringtone == null || ringtone.isEmpty()
                ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) : Uri.parse(ringtone);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC).build());
            mediaPlayer.setDataSource(this, uri);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            // Starts at the first step; RingtoneFadeTask raises it by 0.2 every 10 s.
            volume = 0.2F;
            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // The stream volume is an integer step, truncated: with a maximum of 15, 15 × 0.2 = 3.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volume), 0);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in setup or playback releases the half-built player and ends the service
            // before any timer is posted.
            stopRingtone();
            stopSelf();
            return START_NOT_STICKY;
        }
        volumeHandler = new Handler(Looper.getMainLooper());
        volumeHandler.postDelayed(new RingtoneFadeTask(this, 1), 10000);
        autoStopHandler = new Handler(Looper.getMainLooper());
        autoStopHandler.postDelayed(new RingtoneFadeTask(this, 0), AUTO_STOP_DELAY);
        return START_NOT_STICKY;
    }

    private void showNotification(String title) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "ringtone";
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(channelId, title == null ? channelId : title,
                    NotificationManager.IMPORTANCE_LOW));
        }
        // startForeground needs the channel to exist on API 26 and later, so it is created first.
        startForeground(2001, new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(title)
                .build());
    }

    /**
     * Stops playback and cancels the pending volume and auto-stop steps.
     */
    public void stopRingtone() {
        if (volumeHandler != null) {
            // Passing null removes every pending callback and message, so neither the volume step
            // nor the auto-stop task can still run.
            volumeHandler.removeCallbacksAndMessages(null);
            volumeHandler = null;
        }
        if (autoStopHandler != null) {
            autoStopHandler.removeCallbacksAndMessages(null);
            autoStopHandler = null;
        }
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Nulled even when release threw, so the next start always builds a fresh player and a
            // repeated call does nothing.
            mediaPlayer = null;
        }
    }

    /**
     * Called when the stop action arrives: ends playback and the service.
     */
    public void handleLogin() {
        stopRingtone();
        stopSelf();
    }

    @Override
    public void onDestroy() {
        stopRingtone();
        // Unregistering a receiver that was never registered throws, hence the flag check.
        if (receiverRegistered) {
            try {
                unregisterReceiver(stopReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            receiverRegistered = false;
        }
        super.onDestroy();
    }
}
