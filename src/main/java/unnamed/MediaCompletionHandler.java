/*
 * Releases a finished MediaPlayer, then notifies its owner. Type 0 asks the Alexa client to play
 * the next item. Any other type resets the playback controller.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaCompletionHandler implements MediaPlayer.OnCompletionListener {

    public final int type;

    public final Object listener;

    public MediaCompletionHandler(Object listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (type) {
            case 0 -> {
                // Released before playNext, so the next item cannot reuse this player.
                mediaPlayer.release();
                ((AlexaDirectiveClient) listener).playNext();
            }
            default -> {
                mediaPlayer.release();
                PlaybackController controller = (PlaybackController) listener;
                // Clears the pause time and drops the released player, which cannot be reused.
                controller.lastPauseTime = 0L;
                controller.mediaPlayer = null;
            }
        }
    }
}
