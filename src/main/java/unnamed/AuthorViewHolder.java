package unnamed;

import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

/**
 * Takes the author typed into the upload screen's author dialog: the activity keeps it as the
 * watchface description, and the author row shows it.
 */
public final class AuthorViewHolder extends TextHandler {
    public final AmazfitWatchfaceUploadActivity activity;

    public AuthorViewHolder(AmazfitWatchfaceUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleText(String text) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        this.activity.watchfaceDescription = text;
        new UiActionRunnable(18, this, text).run();
    }
}
