/*
 * Seeks a media session relative to its current position: forward when mode is 0 and backward
 * otherwise, with the step chosen by skipCode.
 */
package unnamed;

import android.media.session.MediaController;

public final class SeekRunnable implements Runnable {
    public final int mode;
    public final int skipCode;
    public final MediaController controller;

    public SeekRunnable(int skipCode, MediaController controller, int mode) {
        this.mode = mode;
        this.skipCode = skipCode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int skipCode = this.skipCode;
        MediaController controller = this.controller;
        switch (mode) {
            case 0:
                // Skip code 6 jumps forward one minute, anything else ten seconds
                int forwardMs = skipCode == 6 ? 60000 : 10000;
                // The target comes from the position reported now. For example, 50000 ms plus the
                // one-minute step seeks to 110000 ms.
                long position = controller.getPlaybackState().getPosition();
                controller.getTransportControls().seekTo(position + forwardMs);
                break;
            default:
                // Skip code 7 jumps back thirty seconds, anything else ten seconds
                int backMs = skipCode == 7 ? 30000 : 10000;
                long position2 = controller.getPlaybackState().getPosition();
                // For example, position 50000 with skip code 7 seeks to 20000.
                controller.getTransportControls().seekTo(position2 - backMs);
                break;
        }
    }
}
