package unnamed;

import android.content.SharedPreferences;

/**
 * A screen whose day or night theme is read from its "settings" preferences (see
 * UiFormatter.loadThemeSetting).
 */
public interface ThemeHost {
    SharedPreferences getSharedPreferences(String name, int mode);
}
