package unnamed;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import com.mc.miband1.ButtonMusicService;

/**
 * Turns the band's music buttons into the button menu of ButtonMusicService: play or pause runs
 * the selected item, next and previous move through the items (or the quick replies while one is
 * pending).
 */
public final class MediaSessionCallback extends MediaSessionCompat.Callback {
    public final ButtonMusicService service;

    public MediaSessionCallback(ButtonMusicService service) {
        this.service = service;
    }

    @Override
    public void onPlay() {
        Context context = service.getApplicationContext();
        service.quickReplyHelper.performCurrent(context);
    }

    @Override
    public void onPause() {
        Context context = service.getApplicationContext();
        service.quickReplyHelper.performCurrent(context);
    }

    @Override
    public void onSkipToNext() {
        service.quickReplyHelper.advance(service.getApplicationContext());
    }

    @Override
    public void onSkipToPrevious() {
        service.quickReplyHelper.previous(service.getApplicationContext());
    }
}
