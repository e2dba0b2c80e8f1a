package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * Ends the single find-phone play: once the player completes (or finishes a seek), the music volume
 * that was raised for it is set back to the saved one.
 */
public final class CompletionRestoreListener implements MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener {
    public final AudioPlayerStatus owner;
    public final AudioManager audioManager;

    public CompletionRestoreListener(AudioPlayerStatus owner, AudioManager audioManager) {
        this.owner = owner;
        this.audioManager = audioManager;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        restoreVolume();
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        restoreVolume();
    }

    private void restoreVolume() {
        // -1 means the volume was already restored.
        if (this.owner.savedStreamVolume != -1) {
            this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.owner.savedStreamVolume, 0);
            this.owner.savedStreamVolume = -1;
        }
    }
}
