package unnamed;

import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

/**
 * Takes the source typed into the upload screen's source dialog: the activity keeps it as the
 * watchface name, and the source row shows it.
 */
public final class SourceViewHolder extends TextHandler {
    public final AmazfitWatchfaceUploadActivity activity;

    public SourceViewHolder(AmazfitWatchfaceUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleText(String text) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        this.activity.watchfaceName = text;
        new UiActionRunnable(19, this, text).run();
    }
}
