package unnamed;

import com.mc.miband1.ui.QuickNoteActivity;

/**
 * Posted after the quick note's picture was saved (kind 3): shows the stored picture again.
 */
public final class ReloadAction implements Runnable {
    public final QuickNoteActivity activity;
    public final int kind;

    public ReloadAction(QuickNoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            this.activity.loadPicture();
        }
    }
}
