/*
 * Passes each text given to handleText into the sleep notes activity's sleepInfo, replacing its
 * notes with that text.
 */
package unnamed;

import com.mc.miband1.ui.sleep.SleepNotesActivity;

public final class SleepNotesTextListener extends TextHandler {
    public final SleepNotesActivity notesActivity;

    public SleepNotesTextListener(SleepNotesActivity sleepNotesActivity) {
        this.notesActivity = sleepNotesActivity;
    }

    @Override
    public final void handleText(String str) {
        this.notesActivity.sleepInfo.setNotes(str);
    }
}
