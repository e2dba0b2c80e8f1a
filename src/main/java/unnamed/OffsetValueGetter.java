package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * Gives the offset pickers of the reminders page the value they show as chosen: mode 0 the
 * calendar offset, any other mode the reminder time offset (both in minutes, as PreferenceSetter3
 * stores them).
 */
public final class OffsetValueGetter extends CountProvider {
    public final RemindersFragment fragment;
    public final int mode;

    public OffsetValueGetter(RemindersFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final int getCount() {
        UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
        return mode == 0 ? preferences.getCalendarsAndroidOffset() : preferences.getReminderTimeOffset();
    }
}
