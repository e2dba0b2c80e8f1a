/*
 * Refreshes the music service's button notification. Modes other than 0 also pass 3 to
 * updatePlaybackState after the notification is shown.
 */
package unnamed;

import com.mc.miband1.ButtonMusicService;

public final class MusicServiceTask implements Runnable {
    public final int mode;
    public final ButtonMusicService service;

    public MusicServiceTask(ButtonMusicService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        ButtonMusicService service = this.service;
        switch (this.mode) {
            case 0: {
                int flags = ButtonMusicService.DEFAULT_FLAGS;
                service.showButtonNotification();
                return;
            }
            default: {
                int flags = ButtonMusicService.DEFAULT_FLAGS;
                service.showButtonNotification();
                service.updatePlaybackState(3);
                return;
            }
        }
    }
}
