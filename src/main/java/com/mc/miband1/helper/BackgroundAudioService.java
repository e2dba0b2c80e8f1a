package com.mc.miband1.helper;

import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.content.ContextCompat;
import androidx.media.MediaBrowserServiceCompat;

import com.mc.amazfit1.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchReceiver;
import unnamed.TaskRunnable6;

/**
 * The media browser service that AudioPlayerStatus connects to. It holds a media session that
 * plays the silent track, so the phone's media buttons and the band's music controls reach this
 * app while the official app is installed. A check (TaskRunnable6 kind 17) runs at start and then
 * every minute: it keeps the silent playback going while that is needed and stops the service
 * otherwise. Audio becoming noisy (headphones unplugged) pauses the playback (DispatchReceiver
 * kind 4).
 */
public class BackgroundAudioService extends MediaBrowserServiceCompat {

    public static final long CHECK_INTERVAL = 60000L;

    public MediaPlayer mediaPlayer;
    public MediaSessionCompat session;
    public Handler handler;
    public final DispatchReceiver noisyReceiver = new DispatchReceiver(this, 4);
    public final TaskRunnable6 checkTask = new TaskRunnable6(this, 17);

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler(getMainLooper());
        session = new MediaSessionCompat(this, "BackgroundAudio");
        // 3 is FLAG_HANDLES_MEDIA_BUTTONS | FLAG_HANDLES_TRANSPORT_CONTROLS.
        session.setFlags(3);
        session.setActive(true);
        setSessionToken(session.getSessionToken());
        try {
            ContextCompat.registerReceiver(this, noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.post(checkTask);
    }

    /** Starts the silent track, looping, and reports the session as playing. */
    public final void startPlayback() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.silence);
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.setLooping(true);
        }
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        PlaybackStateCompat.Builder state = new PlaybackStateCompat.Builder();
        state.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);
        state.setState(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f);
        session.setPlaybackState(state.build());
    }

    /** Runs the check again after CHECK_INTERVAL; a pending check is replaced. */
    public final void scheduleNextCheck() {
        handler.removeCallbacks(checkTask);
        handler.postDelayed(checkTask, CHECK_INTERVAL);
    }

    @Override
    public final MediaBrowserServiceCompat.BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return new MediaBrowserServiceCompat.BrowserRoot(getString(R.string.app_name_short), null);
    }

    @Override
    public final void onLoadChildren(String parentId, MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(checkTask);
        }
        try {
            unregisterReceiver(noisyReceiver);
        } catch (Exception ignored) {
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (session != null) {
            session.release();
        }
    }
}
