/*
 * Replays a sound a fixed number of times and then restores the music volume. Each completion
 * restarts the player until six restarts have happened; after that, playback stops and the owner's
 * saved volume is written back to the music stream.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;

public final class VolumeRestoreOnCompletion implements MediaPlayer.OnCompletionListener {
    public final AudioManager audioManager;
    public final AudioPlayerStatus owner;
    public int playCount;

    public VolumeRestoreOnCompletion(AudioPlayerStatus owner, AudioManager audioManager) {
        this.audioManager = audioManager;
        this.owner = owner;
        this.playCount = 0;
    }

    @Override
    public final void onCompletion(MediaPlayer paramMediaPlayer) {
        // playCount counts restarts and is never reset: completions one to six restart the player
        // and the seventh stops it, so the sound plays seven times.
        if (this.playCount < 6) {
            paramMediaPlayer.start();
            ++this.playCount;
        } else {
            try {
                if (paramMediaPlayer.isPlaying()) {
                    paramMediaPlayer.pause();
                }

                paramMediaPlayer.setLooping(false);
                paramMediaPlayer.stop();
            } catch (Exception e) {
            }

            final int streamVolume = this.owner.savedStreamVolume;
            final AudioManager audioManager = this.audioManager;
            final int streamValue = AudioManager.STREAM_MUSIC;
            // Flags 0 changes the volume without showing the system volume UI; savedStreamVolume
            // is then set to -1.
            audioManager.setStreamVolume(streamValue, streamVolume, 0);
            this.owner.savedStreamVolume = -1;
        }
    }
}
