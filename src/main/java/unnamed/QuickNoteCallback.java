package unnamed;

import com.mc.miband1.ui.QuickNoteActivity;

/**
 * Holds the quick-note screen for MapInitRunnable's default kind, which clears the stored-picture
 * flag and reloads the picture. No code creates it yet.
 */
public final class QuickNoteCallback {
    public final QuickNoteActivity activity;

    public QuickNoteCallback(QuickNoteActivity activity) {
        this.activity = activity;
    }
}
