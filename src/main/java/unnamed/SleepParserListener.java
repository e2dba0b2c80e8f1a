package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * The stored sleep analysis settings shown by the sleep page's pickers: 0 the parser version, 1
 * the calculation hour (in seconds since midnight, as the hour picker reads it) and any other
 * mode the parser level.
 */
public final class SleepParserListener extends CountProvider {
    public final int mode;
    public final SleepFragment fragment;

    public SleepParserListener(SleepFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        UserPreferences prefs = UserPreferences.getInstance(this.fragment.getContext());
        switch (this.mode) {
            case 0:
                return prefs.getSleepParserVersion();
            case 1:
                return prefs.getSleepParserCalcHour() * 3600;
            default:
                return prefs.getSleepParseLevel();
        }
    }
}
