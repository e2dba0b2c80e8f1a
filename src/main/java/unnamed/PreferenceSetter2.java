/*
 * A callback bound to a SleepFragment that writes a received int into UserPreferences and saves
 * the preferences. The mode fixed at construction picks which setting is written.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceSetter2 extends IntAction {
    public final int mode;
    public final SleepFragment thiz;

    public PreferenceSetter2(SleepFragment fragment, int i) {
        super();
        this.mode = i;
        this.thiz = fragment;
    }

    @Override
    public final void run2(int sleepParserCalcHour) {
        int mode = this.mode;
        Fragment fragment = this.thiz;
        switch (mode) {
            // Integer division truncates here, so 7199 seconds is stored as 1 hour.
            case 0:
                // the value arrives in seconds and is stored in hours
                UserPreferences.getInstance(fragment.getContext()).setSleepParserCalcHour(sleepParserCalcHour / 3600);
                UserPreferences savedPrefs = UserPreferences.getInstance(fragment.getContext());
                savedPrefs.savePreferences(fragment.getContext());
                return;
            // Every mode other than 0 stores the value unchanged as the sleep parse level.
            default:
                UserPreferences prefs = UserPreferences.getInstance(fragment.getContext());
                prefs.setSleepParseLevel(sleepParserCalcHour);
                prefs.savePreferences(fragment.getContext());
                return;
        }
    }
}
