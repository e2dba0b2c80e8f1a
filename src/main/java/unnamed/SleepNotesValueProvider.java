package unnamed;

import com.mc.miband1.ui.sleep.SleepNotesActivity;

/**
 * Gives the notes picker the current notes of the sleep day, an empty text when there are none.
 */
public final class SleepNotesValueProvider extends BasePreferenceItem<String> {
    public final SleepNotesActivity activity;

    public SleepNotesValueProvider(SleepNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String getValue() {
        String notes = activity.sleepInfo.getNotes();
        return notes == null ? "" : notes;
    }
}
