package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The look of the home-screen widgets, kept in their own preferences file: the theme (0 the
 * default, 1 light text, 2 dark text, 3 custom) and, for the custom theme, the text and
 * background colours. The settings screen writes it and the widgets read it.
 */
public final class WidgetThemePreferences {
    public static final WidgetThemePreferences INSTANCE = new WidgetThemePreferences();

    private static final String FILE = "widget_theme";
    private static final String KEY_THEME = "theme";
    private static final String KEY_TEXT_COLOR = "textColor";
    private static final String KEY_BACKGROUND_COLOR = "backgroundColor";

    private WidgetThemePreferences() {
    }

    public static WidgetThemePreferences getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static int getTheme(Context context) {
        return prefs(context).getInt(KEY_THEME, 0);
    }

    public static void setTheme(int theme, Context context) {
        prefs(context).edit().putInt(KEY_THEME, theme).apply();
    }

    /** The custom text colour; 0 when none was chosen. */
    public static int getTextColor(Context context) {
        return prefs(context).getInt(KEY_TEXT_COLOR, 0);
    }

    public static void setTextColor(int color, Context context) {
        prefs(context).edit().putInt(KEY_TEXT_COLOR, color).apply();
    }

    /** The custom background colour; 0 (transparent) when none was chosen. */
    public static int getBackgroundColor(Context context) {
        return prefs(context).getInt(KEY_BACKGROUND_COLOR, 0);
    }

    public static void setBackgroundColor(int color, Context context) {
        prefs(context).edit().putInt(KEY_BACKGROUND_COLOR, color).apply();
    }
}
