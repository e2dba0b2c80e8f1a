/*
 * Runs on a service's handler in one of two modes. Mode 0 stops the ringtone if auto-stop is armed
 * and the player is still playing. Any other mode raises the music stream by a fifth of its
 * maximum and reposts itself every 10 seconds while playback continues.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.mc.miband1.helper.RingtoneService;

public final class RingtoneFadeTask implements Runnable {

    public final RingtoneService service;
    public final int mode;

    public RingtoneFadeTask(RingtoneService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {

        switch (this.mode) {
            case 0: {
                // Does nothing once autoStopHandler is null, the player is gone or it has stopped.
                if (this.service.autoStopHandler != null) {
                    MediaPlayer player = this.service.mediaPlayer;
                    if (player != null && player.isPlaying()) {
                        this.service.stopRingtone();
                    }
                }
                break;
            }
            default: {
                if (this.service.volumeHandler != null) {
                    MediaPlayer player = this.service.mediaPlayer;
                    if (player != null && player.isPlaying()) {
                        // Raise the volume step by step until full volume is reached
                        this.service.volume += 0.2F;
                        // The level is the maximum times volume, truncated: with a maximum of 15
                        // and volume 0.6, index 9 is set. At 1.0 or above no level is set.
                        if (this.service.volume < 1.0F) {
                            AudioManager audio = (AudioManager) this.service.getSystemService(Context.AUDIO_SERVICE);
                            audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * this.service.volume), 0);
                        }

                        // Reposting happens whatever the volume check decided, so the loop ends
                        // only when playback stops, the player is null or volumeHandler is null.
                        this.service.volumeHandler.postDelayed(this, 10000);
                    }
                }
                break;
            }
        }
    }
}
