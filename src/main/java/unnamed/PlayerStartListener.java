/*
 * Starts the held player once preparation finishes; both modes do the same thing.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlayerStartListener implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final MediaPlayer player;

    public PlayerStartListener(MediaPlayer player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer preparedPlayer) {
        // The stored player is started, not the preparedPlayer argument passed by the callback.
        MediaPlayer player = this.player;
        switch (this.mode) {
            case 0:
                player.start();
                break;
            default:
                player.start();
        }

    }
}
