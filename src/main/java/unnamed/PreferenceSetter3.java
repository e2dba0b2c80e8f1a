/*
 * Callback that stores an integer picked on the reminders screen in user preferences and saves
 * them at once through the fragment's context. Mode 0 writes the calendar offset, and any other
 * mode writes the reminder time offset.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceSetter3 extends IntAction {
	public final int mode;
    public final RemindersFragment fragment;

    public PreferenceSetter3(RemindersFragment fragment, int mode) {
        super();
        this.mode=mode;
        this.fragment = fragment;
    }

    @Override
    public final void run2(int i) {
    	switch(mode) {
        case 0:
        	UserPreferences userPreferences = UserPreferences.getInstance(this.fragment.getContext());
        	userPreferences.setCalendarsAndroidOffset(i);
        	userPreferences.savePreferences(this.fragment.getContext());
            break;
        default:
        	UserPreferences userPreferences1 = UserPreferences.getInstance(this.fragment.getContext());
        	userPreferences1.setReminderTimeOffset(i);
        	userPreferences1.savePreferences(this.fragment.getContext());
            break;
        }
    }
}
