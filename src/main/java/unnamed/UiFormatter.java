/*
 * Static helpers behind the app's screens. Most turn numbers and timestamps into display text:
 * plain strings, or SpannableBuilder values whose unit labels are shrunk with RelativeSizeSpan.
 * formatValueByType sends each stat type to formatSpeed or formatPace, and the duration formatters
 * choose each unit label with pickLabel. A second group picks the theme: the "theme" entry in the
 * private "settings" preferences is written by saveThemeSetting, cached in cachedTheme and applied
 * by applyNightMode; the lite screen instead switches between two launcher entries. The rest walks
 * or toggles view trees, shows notice dialogs, opens store pages and moves work onto the UI
 * thread.
 */
package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainActivity;
import com.mc.miband1.ui.MainActivityLite;
import com.mc.miband1.ui.MainActivityLiteNight;
import com.mc.miband1.ui.MainActivityNight;
import com.mc.miband1.ui.MainAppActivity;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UiFormatter {

    /**
     * Screen density cached process-wide by getDensity; -1 means it has not been read yet.
     */
    public static float cachedDensity = -1;
    /**
     * Stored theme value cached process-wide; -1 means not loaded or never saved.
     * loadThemeSetting, saveThemeSetting and applyNightMode(ContextWrapper) all assign it.
     */
    public static int cachedTheme = -1;

    public static boolean isWideScreen(Activity activity) {
        // 240 dpi is the framework's DENSITY_HIGH bucket, so only high-density screens that are
        // also at least 1080 px wide count as wide.
        boolean retina = activity.getResources().getDisplayMetrics().densityDpi >= 240;

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point screen_size = new Point();
        // Display.getSize gives the current size in pixels, so the width test follows the present
        // rotation: a 1080x1920 screen held in portrait passes, and the same screen in landscape
        // also passes because its width is then 1920.
        display.getSize(screen_size);
        int pixel_width = screen_size.x;

        return retina && pixel_width >= 1080;
    }

    public static boolean isLargeTallScreen(MainAppActivity activity) {
        // Same density bar as isWideScreen, paired with a height of at least 1920 px in the
        // current rotation.
        boolean retina = activity.getResources().getDisplayMetrics().densityDpi >= 240;

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point screen_size = new Point();
        display.getSize(screen_size);
        int pixel_height = screen_size.y;

        return retina && pixel_height >= 1920;
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills widthPixels from the default display's metrics; the value changes with rotation.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static String getRingtoneTitle(Context context, String uri) {
        // A missing URI yields the default caller-name text instead of a lookup.
        if (uri == null)
            return context.getString(R.string.caller_name_field_default);

        try {
            // Any failure, including a ringtone that cannot be resolved and so makes getTitle
            // throw on a null result, falls back to the same default text.
            Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(uri));
            return ringtone.getTitle(context);
        } catch (Exception e) {
            return context.getString(R.string.caller_name_field_default);
        }
    }

    public static int loadThemeSetting(ThemeHost host) {
        // Reads the stored value and also refreshes cachedTheme. Unlike applyNightMode, which uses
        // -1, this read defaults to 0 when nothing is stored.
        return cachedTheme = host.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("theme", 0);
    }

    public static void saveThemeSetting(int theme, Context context) {
        SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        // Stays -1 for any choice other than 0, 1 or 2, and that -1 is then stored and cached as
        // is.
        int themeValue = -1;

        // Turns the menu position into the stored value, which applyNightMode hands to
        // AppCompatDelegate.setDefaultNightMode. Choice 0 stores 1 (MODE_NIGHT_NO), choice 1
        // stores 2 (MODE_NIGHT_YES) and choice 2 stores 0.
        switch (theme) {
            case 0:
                themeValue = 1;
                break;
            case 1:
                themeValue = 2;
                break;
            case 2:
                themeValue = 0;
                break;
        }

        editor.putInt("theme", themeValue);

        // Updating the cache at once lets applyNightMode use the new value without reading the
        // preferences again; apply() writes to disk asynchronously.
        cachedTheme = themeValue;

        editor.apply();
    }

    /**
     * Adds a newline after every second word. For example "a b c d e" builds "a b \nc d \ne " and
     * the trim gives "a b \nc d \ne". The space before each newline is kept, and only the end of
     * the text is trimmed.
     */
    public static String insertLineBreaks(String message) {
        StringBuilder sb = new StringBuilder();
        // Splits on single spaces, so a double space makes an empty word that still counts toward
        // the pairing.
        String[] arr = message.split(" ");
        int i = 0;
        for (String word : arr) {
            sb.append(word + " ");
            i++;
            if (i % 2 == 0)
                sb.append("\n");
        }

        return sb.toString().trim();
    }

    public static boolean needsPermissionPrompt(Context context) {
        // True only on API 29 or later, on a device AppUtils2 reports as restricted, and while the
        // user has not turned the prompt off.
        return Build.VERSION.SDK_INT >= 29 && AppUtils2.isRestrictedDevice() && !UserPreferences.getInstance(context).isPermissionPromptDisabled();
    }

    public static float getDensity(Context context) {
        // Read once, on the first call that has a context. A call with a null context before that
        // returns -1.
        if (cachedDensity == -1 && context != null)
            cachedDensity = context.getResources().getDisplayMetrics().density;

        return cachedDensity;
    }

    public static String formatDecimal(double value, int decimals) {
        // The default-locale number format, so grouping and decimal separators follow the locale.
        // For example 1234.5 with 2 decimals gives "1,234.50" in English. Fixing both minimum and
        // maximum always shows exactly that many decimals.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance();
        decimalFormat.setMaximumFractionDigits(decimals);
        decimalFormat.setMinimumFractionDigits(decimals);

        return decimalFormat.format(value);
    }

    public static int roundToHundreds(int value) {
        // Divides by 100.0 and rounds half up with Math.round. 1250 becomes 12.5, then 13, then
        // 1300, and 1249 gives 1200. Negative halves go toward zero: -150 gives -100.
        return (int) Math.round(value / 100.0) * 100;
    }

    public static String formatDurationCompact(int minutes, Context context) {
        // Shows only the largest unit. 45 gives 45 plus the minute label, and 125 gives only 2
        // plus the hour label, with the 5 remaining minutes dropped.
        int hours = minutes / 60;
        if (hours == 0) {
            int min = minutes % 60;
            return BundleFactory.numberBuilder(min).append(pickLabel(context.getString(R.string.minute), context.getString(R.string.minute_local))).toString();
        } else {
            return BundleFactory.numberBuilder(hours).append(pickLabel(context.getString(R.string.hour), context.getString(R.string.hour_local))).toString();
        }
    }

    public static String formatMinutesClock(int minutes) {
        int hours = minutes / 60;
        // Under an hour only the bare minute count is returned, with no colon, for example "45".
        if (hours == 0) {
            int min = minutes % 60;
            return String.valueOf(min);
        } else {
            int min = minutes % 60;
            // For an hour or more the hours come first, then a separator, then the minutes. A
            // leading "0" is passed for minutes 0 to 9, so 125 minutes gives hours 2 and a
            // zero-padded 5.
            return MiscUtils.appendWithBuilder(min, min < 10 ? "0" : "", TextHelpers.newBuilderWithValue(hours, "", ":"));
        }
    }

    /**
     * Returns only the leaf views of the tree, depth first and in child order. Containers
     * themselves are never added, and an empty ViewGroup gives an empty list.
     */
    public static ArrayList collectViews(View view) {
        if (!(view instanceof ViewGroup)) {
            ArrayList list = new ArrayList();
            list.add(view);
            return list;
        } else {
            ArrayList list = new ArrayList();
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                list.addAll(collectViews(viewGroup.getChildAt(i)));
            }

            return list;
        }
    }

    public static void setVisibilityForAll(int visibility, List list) {
        // Unchecked cast: every element must be a View or null, and null entries are skipped.
        for (View v : (List<View>) list) {
            if (v != null)
                v.setVisibility(visibility);
        }
    }

    /**
     * Sets the list's height to the sum of all its rows, so the list is as tall as its content.
     * Each row is inflated through the adapter and measured with unspecified size.
     */
    public static void fitListViewToContent(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;
        int count = listAdapter.getCount();
        int totalHeight = 0;
        for (int i = 0; i < count; i++) {
            View view = listAdapter.getView(i, null, listView);
            // measure(0, 0) means UNSPECIFIED in both directions, so each row reports its natural
            // height rather than one limited by the list's width.
            view.measure(0, 0);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, hence count - 1. For example 3 rows of 48 px with a 2 px
        // divider gives 144 + 4 = 148 px.
        params.height = totalHeight + (listView.getDividerHeight() * (count - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Depth-first search that tests each child before going into it, so the first match in
     * document order wins. The starting group itself is never tested, and the result is null when
     * nothing matches.
     */
    public static View findChildOfType(ViewGroup v, Class c) {
        for (int j = 0; j < v.getChildCount(); j++) {
            View child = null;
            child = v.getChildAt(j);
            if (c.isInstance(child))
                return (View) c.cast(child);
            if (child instanceof ViewGroup) {
                View result = findChildOfType((ViewGroup) child, c);
                if (result != null)
                    return result;
            }
        }

        return null;
    }

    public static SpannableBuilder formatCalories(int calories, Context context, boolean withUnit, float ratio, boolean addSpace, boolean small) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        String caloriesUnit = ArrayUtils.getCaloriesUnit(context);
        String caloriesString = "" + calories;
        // Energy unit 1 converts kilocalories to kilojoules using 4.184 kJ per kcal, rounded to
        // the nearest whole number. For example 100 becomes 418.4, shown as "418".
        if (userPreferences.getEnergyUnit() == 1) {
            caloriesString = "" + (int) (Math.round(calories * 4.184));
        }

        // With withUnit set, the unit is added as a reduced-size span, and only when small is also
        // true. Without withUnit, the text is plain, with a space and the unit appended when small
        // is true.
        if (withUnit) {
            SpannableBuilder sb = new SpannableBuilder(caloriesString);
            if (small) {
                if (addSpace) {
                    sb.appendSpan(" ", new RelativeSizeSpan(ratio));
                }
                sb.appendSpan(caloriesUnit, new RelativeSizeSpan(ratio));
            }

            return sb;
        } else {
            return new SpannableBuilder(ColorMath.newBuilder(caloriesString).append(small ? MiscUtils.concatTwo(" ", caloriesUnit) : "").toString());
        }
    }

    public static String formatCaloriesPlain(int calories, Context context) {
        // Takes the plain branch with small set, giving the number followed by a space and the
        // calories unit, without spans.
        return formatCalories(calories, context, false, 1f, false, true).toString();
    }

    public static SpannableBuilder formatValueByType(int statType, double value, int unitIndex, Context context, boolean withUnit, boolean addSpace, float ratio) {
        // Type 10 shows the value as a whole number only. The cast truncates, so 12.9 shows as 12.
        if (statType == 10) {
            SpannableBuilder sb = new SpannableBuilder();
            sb.appendPlain(String.valueOf((int) value));
            return sb;
        }
        // Types 1 and 3 are speeds, 2 is steps per minute, and every other type is treated as a
        // pace.
        if (statType == 1 || statType == 3) {
            return formatSpeed(value, unitIndex, context, withUnit, addSpace, ratio);
        } else if (statType == 2) {
            SpannableBuilder sb = new SpannableBuilder();
            sb.appendPlain(String.valueOf((int) value));
            if (withUnit) {
                // With addSpace the steps-per-minute label goes on a new line at the reduced ratio
                // size; otherwise it goes on a new line at full size.
                if (addSpace) {
                    sb.appendPlain("\n");
                    sb.appendSpan(context.getString(R.string.unit_steps_min), new RelativeSizeSpan(ratio));
                } else {
                    sb.appendPlain("\n");
                    sb.appendPlain(context.getString(R.string.unit_steps_min));
                }
            }

            return sb;
        } else {
            // Pace is called with a newline before the unit and with showSeconds set, which also
            // turns on the per-mile conversion.
            return formatPace(value, unitIndex, context, withUnit, true, addSpace, ratio, true);
        }
    }

    public static String formatValueByTypePlain(int statType, double value, int unitIndex, Context context) {
        // Unit text is off here, so the 0.5 ratio has no effect on the result.
        return formatValueByType(statType, value, unitIndex, context, false, false, 0.5f).toString();
    }

    public static SpannableBuilder formatSpeed(double value, int unitIndex, Context context, boolean withUnit, boolean addSpace, float ratio) {
        String unit;
        // Index 0 keeps km/h; any other index converts to mph using 0.621371 miles per kilometre.
        // For example 10 km/h becomes 6.21371 and shows as "6.21".
        if (unitIndex == 0) {
            unit = context.getString(R.string.unit_km_h);
        } else {
            unit = context.getString(R.string.unit_mile_h);
            value = value * 0.621371;
        }

        SpannableBuilder sb = new SpannableBuilder();
        // Always two decimals in the default locale's format.
        sb.appendPlain(formatDecimal(value, 2));

        if (withUnit) {
            if (addSpace) {
                sb.appendPlain("\n");
                sb.appendSpan(unit, new RelativeSizeSpan(ratio));
            } else {
                sb.appendPlain("\n");
                sb.appendPlain(unit);
            }
        }

        return sb;
    }

    /**
     * Treats value as decimal minutes per unit distance and shows it as m:ss.
     */
    public static SpannableBuilder formatPace(double value, int unitIndex, Context context, boolean withUnit, boolean swapEnd, boolean addSpace, float ratio, boolean showSeconds) {
        SpannableBuilder sb;
        String unit;
        if (unitIndex == 0 || unitIndex == 0) {
            unit = context.getString(R.string.unit_min_km);
        } else {
            if (showSeconds) {
                // The minutes-per-mile conversion multiplies by 1.60934 kilometres per mile, and
                // runs only when showSeconds is true. For example 5.0 min/km becomes 8.0467, shown
                // as 8:02.
                value = value * 1.60934;
            }
            unit = context.getString(R.string.unit_min_mile);
        }
        int value_min = (int) value;
        // Seconds are truncated, not rounded. 5.5 gives 5:30, and 5.999 gives 5:59 because 0.999 ×
        // 60 = 59.94 becomes 59.
        int value_sec = (int) ((value - value_min) * 60);
        sb = new SpannableBuilder();
        sb.appendPlain(String.valueOf(value_min));
        sb.appendPlain(":");
        // Pads seconds to two digits so 5 seconds shows as "05". This uses the default locale's
        // digits.
        sb.appendPlain(String.format("%02d", value_sec));

        if (withUnit) {
            if (addSpace) {
                // swapEnd puts the unit on the next line; otherwise a single space separates it
                // from the number.
                sb.appendPlain(swapEnd ? "\n" : " ");
                sb.appendSpan(unit, new RelativeSizeSpan(ratio));
            } else {
                sb.appendPlain(swapEnd ? "\n" : " ");
                sb.appendPlain(unit);
            }
        }

        return sb;
    }

    public static String formatDurationFull(int seconds, Context context) {
        // Splits seconds into hours, minutes and seconds. For example 3725 gives hour 1, min 2,
        // sec 5.
        int hour = seconds / 3600;
        int min = (seconds - hour * 3600) / 60;
        int sec = seconds % 60;
        String result = "";
        // Under an hour the result is only seconds, only minutes, or minutes followed directly by
        // seconds, with no space between the parts.
        if (hour == 0) {
            if (min == 0)
                result = BundleFactory.numberBuilder(sec).append(pickLabel(context.getString(R.string.second), context.getString(R.string.second_local))).toString();
            else {
                if (sec == 0)
                    result = BundleFactory.numberBuilder(min).append(pickLabel(context.getString(R.string.minute), context.getString(R.string.minute_local))).toString();
                else
                    result = BundleFactory.numberBuilder(min).append(pickLabel(context.getString(R.string.minute), context.getString(R.string.minute_local))).append(sec).append(pickLabel(context.getString(R.string.second), context.getString(R.string.second_local))).toString();
            }

        } else {
            // Once hour is nonzero, the result has hours alone or hours followed by minutes, and
            // seconds are not shown. 3725 gives 1 hour plus 2 minutes, and 3605 gives only 1 hour.
            if (sec == 0) {
                if (min == 0)
                    result = BundleFactory.numberBuilder(hour).append(pickLabel(context.getString(R.string.hour), context.getString(R.string.hour_local))).toString();
                else
                    result = BundleFactory.numberBuilder(hour).append(pickLabel(context.getString(R.string.hour), context.getString(R.string.hour_local))).append(min).append(pickLabel(context.getString(R.string.minute), context.getString(R.string.minute_local))).toString();
            } else {
                if (min == 0)
                    result = BundleFactory.numberBuilder(hour).append(pickLabel(context.getString(R.string.hour), context.getString(R.string.hour_local))).toString();
                else
                    result = BundleFactory.numberBuilder(hour).append(pickLabel(context.getString(R.string.hour), context.getString(R.string.hour_local))).append(min).append(pickLabel(context.getString(R.string.minute), context.getString(R.string.minute_local))).toString();
            }
        }

        return result;
    }

    /**
     * Picks the short label when it exists and has at most 3 characters, so "min" is used but a
     * 6-character "minute" gives way to the long text. When the short text is null, the long text
     * is returned.
     */
    public static String pickLabel(String shortText, String longText) {
        if (shortText != null) {
            if (shortText.length() <= 3)
                return shortText;
            else return longText;
        } else {
            return longText;
        }
    }

    public static String formatDurationWithSpacing(Context context, int seconds, boolean addSpaces) {
        // Same split as formatDurationFull. For example 3725 gives 1, 2 and 5.
        int hour = seconds / 3600;
        int min = (seconds - hour * 3600) / 60;
        int sec = seconds % 60;
        String result;
        if (hour == 0) {
            if (min == 0) {
                result = BundleFactory.numberBuilder(sec)
                        .append(pickLabel(context.getString(R.string.second), context.getString(R.string.second_local))).toString();
            } else {
                if (sec == 0) {
                    result = BundleFactory.numberBuilder(min).append(pickLabel(context.getString(R.string.minute), context.getString(R.string.minute_local))).toString();
                } else {
                    // Under an hour, when both parts are nonzero, a space separates the minute
                    // part from the second part.
                    result = BundleFactory.numberBuilder(min).append(pickLabel(context.getString(R.string.minute), context.getString(R.string.minute_local))).append(" ").append(sec).append(pickLabel(context.getString(R.string.second), context.getString(R.string.second_local))).toString();
                }
            }

        } else {
            if (sec == 0) {
                if (min == 0) {
                    result = BundleFactory.numberBuilder(hour).append(pickLabel(context.getString(R.string.hour), context.getString(R.string.hour_local))).toString();
                } else {
                    result = BundleFactory.numberBuilder(hour).append(pickLabel(context.getString(R.string.hour), context.getString(R.string.hour_local))).append(" ").append(min).append(pickLabel(context.getString(R.string.minute), context.getString(R.string.minute_local))).toString();
                }
            } else {
                if (min == 0) {
                    result = BundleFactory.numberBuilder(hour).append(pickLabel(context.getString(R.string.hour), context.getString(R.string.hour_local))).toString();
                } else {
                    // This is the only branch that shows all three parts, and it needs both
                    // minutes and seconds to be nonzero. With hours and seconds but zero minutes,
                    // only the hours are shown.
                    result = BundleFactory.numberBuilder(hour).append(pickLabel(context.getString(R.string.hour), context.getString(R.string.hour_local))).append(" ").append(min).append(pickLabel(context.getString(R.string.minute), context.getString(R.string.minute_local))).append(" ").append(sec).append(pickLabel(context.getString(R.string.second), context.getString(R.string.second_local))).toString();
                }
            }
        }

        // Removes every space, including any inside the chosen labels, not only the separators
        // added here.
        if (!addSpaces) {
            result = result.replace(" ", "");
        }

        return result;
    }

    public static SpannableBuilder formatDuration(Context context, int minutes, boolean addSpace) {
        // The sign is kept apart so the hour/minute split works on the absolute value. For example
        // -75 gives "-" followed by 1 hour and 15 minutes.
        String sign = "";
        SpannableBuilder sb;
        if (minutes < 0)
            sign = "-";

        minutes = Math.abs(minutes);
        int hour = minutes / 60;
        int min = minutes % 60;
        // With addSpace, each unit label is a half-size span right after its number, and a space
        // separates hours from minutes. Without it, the same text is built in plain style.
        if (addSpace) {
            if (hour == 0) {
                sb = new SpannableBuilder(sign);
                // Under an hour only minutes are shown. Otherwise minutes always follow the hours,
                // even when they are 0.
                sb.appendPlain(String.valueOf(min));
                sb.appendSpan(pickLabel(context.getString(R.string.minute), context.getString(R.string.minute_local)), new RelativeSizeSpan(0.5f));
                return sb;
            } else {
                sb = new SpannableBuilder(sign);
                sb.appendPlain(String.valueOf(hour));
                sb.appendSpan(pickLabel(context.getString(R.string.hour), context.getString(R.string.hour_local)), new RelativeSizeSpan(0.5f));
                sb.appendPlain(" ");
                sb.appendPlain(String.valueOf(min));
                sb.appendSpan(pickLabel(context.getString(R.string.minute), context.getString(R.string.minute_local)), new RelativeSizeSpan(0.5f));
                return sb;
            }
        } else {
            if (hour == 0) {
                sb = new SpannableBuilder(sign);
                sb.appendPlain(BundleFactory.numberBuilder(min).append(pickLabel(context.getString(R.string.minute), context.getString(R.string.minute_local))).toString());
                return sb;
            } else {
                sb = new SpannableBuilder(sign);
                sb.appendPlain(BundleFactory.numberBuilder(hour).append(pickLabel(context.getString(R.string.hour), context.getString(R.string.hour_local))).append(" ").append(min).append(pickLabel(context.getString(R.string.minute), context.getString(R.string.minute_local))).toString());
                return sb;
            }
        }
    }

    public static String formatDurationShort(int minutes, Context context) {
        // The plain-text form of formatDuration without spans, for example "1" + hour label + "
        // 30" + minute label for 90 minutes.
        return formatDuration(context, minutes, false).toString();
    }

    public static void clearMargins(View v) {
        // Only views whose layout params carry margins are changed; all other views are left as
        // they are.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(0, 0, 0, 0);
            v.requestLayout();
        }
    }

    public static void applyWindowInsetsListener(final Window window) {
        if (window == null)
            return;

        // Installs the decor-view insets listener only on API 30 or later. Any Throwable from that
        // is printed and ignored.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                window.getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsApplier(0));
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void applyNightMode(ContextWrapper contextWrapper) {
        // Reads the stored theme once per process, using -1 for "never saved", unlike
        // loadThemeSetting's default of 0.
        if (cachedTheme == -1) {
            SharedPreferences settings = contextWrapper.getSharedPreferences("settings", Context.MODE_PRIVATE);
            cachedTheme = settings.getInt("theme", -1);
        }

        // With nothing stored, the app goes to light mode and saves choice 0, which stores and
        // caches 1, so later runs take the else branch.
        if (cachedTheme == -1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            saveThemeSetting(0, contextWrapper);
        } else {
            // Stored values 0 and 3 follow the system night mode when it is definitely on or off.
            // Otherwise, and for every other stored value, the value itself goes to
            // setDefaultNightMode.
            if (cachedTheme == 0 || cachedTheme == 3) {
                UiModeManager uiModeManager = (UiModeManager) contextWrapper.getSystemService(Context.UI_MODE_SERVICE);
                if (uiModeManager != null) {
                    if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES)
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    else if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_NO)
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    else
                        AppCompatDelegate.setDefaultNightMode(cachedTheme);
                } else {
                    AppCompatDelegate.setDefaultNightMode(cachedTheme);
                }
            } else {
                AppCompatDelegate.setDefaultNightMode(cachedTheme);
            }
        }
    }

    public static Locale applyOrientationAndLocale(Context context) {
        if (context == null)
            return Locale.getDefault();

        // Orientation is only changed when the context is an Activity; other contexts only get the
        // locale step below.
        if (context instanceof Activity) {
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            if (userPreferences != null && userPreferences.isOrientationLocked()) {
                // Lock the activity to the orientation the screen currently has
                Activity activity = (Activity) context;
                Display display = activity.getWindowManager().getDefaultDisplay();
                // Locks the orientation the user currently sees. The rotation and the current
                // width and height together tell portrait from landscape, since a device's natural
                // orientation may be either.
                int rotation = display.getRotation();
                Point screen_size = new Point();
                display.getSize(screen_size);
                int pixel_height = screen_size.y;
                int pixel_width = screen_size.x;
                // For example rotation 90 with a screen 1920 wide and 1080 tall locks landscape;
                // with width less than height it locks reverse portrait.
                if (rotation == Surface.ROTATION_90) {
                    if (pixel_width > pixel_height)
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    else
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                } else if (rotation == Surface.ROTATION_180) {
                    if (pixel_height > pixel_width)
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    else
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else if (rotation == Surface.ROTATION_270) {
                    if (pixel_width > pixel_height)
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    else
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    if (pixel_height > pixel_width)
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    else
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            } else {
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }

        // An empty stored language keeps the current default locale and leaves the configuration
        // unchanged.
        String language = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("language", "");
        if (language.equals(""))
            return Locale.getDefault();

        Locale locale;
        // Region-qualified codes are stored as "xx-rYY"
        if (language.contains("-r")) {
            String[] parts = language.split("-r");
            String lang = parts[0];
            String country = parts[1];
            locale = new Locale(lang, country);
        } else {
            locale = new Locale(language);
        }
        // Sets the JVM default as well as the resources configuration, so java.text formatters and
        // string resources both use the chosen language.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return locale;
    }

    public static void scrollIntoViewParent(View view) {
        // The search starts at the view itself, and nothing happens unless a ScrollView or
        // NestedScrollView is found.
        final View child = findScrollParent(view);
        // Posting runs the scroll step later on that scroll view's message queue, not during the
        // current call.
        if (child != null && child instanceof ViewGroup)
            child.post(new ContinuationTask(28, view, child));
    }

    public static View findScrollParent(final View view) {
        // The parent check comes before the type check, so a scroll view that is the root of its
        // tree, with no View parent, is not returned.
        if (view == null || !(view.getParent() instanceof View))
            return null;
        if (view instanceof ScrollView || view instanceof NestedScrollView)
            return view;
        else
            return findScrollParent((View) view.getParent());
    }

    /**
     * Walks up from the view itself to the nearest MaterialCardView. A card at the root, with no
     * View parent, is not matched.
     */
    public static View findCardParent(final View view) {
        if (view == null || !(view.getParent() instanceof View))
            return null;
        if (view instanceof MaterialCardView)
            return view;
        else
            return findCardParent((View) view.getParent());
    }

    public static void setSpinnerListener(final Spinner spinner, final AdapterView.OnItemSelectedListener adapterView) {
        if (spinner == null)
            return;

        // The listener is handed over through a posted task, so it is not attached during this
        // call.
        spinner.post(new RunnableTask(spinner, adapterView, 20));
    }

    public static void removeDim(PopupWindow popup) {
        try {
            View container;
            // The content view's container is its direct parent when the popup has no background,
            // or one level higher when a background is set.
            if (popup.getBackground() == null) {
                container = (View) popup.getContentView().getParent();
            } else {
                container = (View) popup.getContentView().getParent().getParent();
            }
            WindowManager windowManager = (WindowManager) popup.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
            // Replaces all existing window flags with FLAG_DIM_BEHIND alone and dims to 0.9, then
            // pushes the new params to the window manager. Any failure along the way, such as an
            // unexpected parent type, is printed and ignored.
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.9f;
            windowManager.updateViewLayout(container, p);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public static String formatDelta(double value, String unit) {
        // Zero, NaN and infinite values all show as "-".
        if (value == 0 || Double.isNaN(value) || Double.isInfinite(value))
            return "-";

        String sign = value > 0 ? "▲" : "▼";
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance();
        // One fixed decimal in the default locale. For example -2.34 with "kg" gives "▼2.3kg": the
        // arrow carries the sign and the number is absolute.
        decimalFormat.setMaximumFractionDigits(1);
        decimalFormat.setMinimumFractionDigits(1);
        return sign + decimalFormat.format(Math.abs(value)) + unit;
    }

    public static String formatDeltaMinutes(int value, Context context) {
        // No change gives "0" with no arrow.
        if (value == 0)
            return "0";

        String sign = value > 0 ? "▲" : "▼";
        // The magnitude is written as hours and minutes, so 90 gives "▲" followed by the
        // 1-hour-30-minute text.
        return sign + formatDurationShort(Math.abs(value), context);
    }

    public static String formatDeltaPercent(double value) {
        // Zero gives an empty string, unlike the other delta formatters.
        if (value == 0)
            return "";

        String sign = value > 0 ? "▲" : "▼";

        // Rounded to a whole percent, with halves going up. For example 12.6 gives "▲13%".
        return sign + Math.round(Math.abs(value)) + "%";
    }

    public static String formatDeltaInt(int deltaSteps) {
        if (deltaSteps == 0)
            return "0";

        String sign = deltaSteps > 0 ? "▲" : "▼";
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance();
        // No decimals, but locale grouping stays on. For example -12345 gives "▼12,345" in
        // English.
        decimalFormat.setMaximumFractionDigits(0);
        decimalFormat.setMinimumFractionDigits(0);
        return sign + decimalFormat.format(Math.abs(deltaSteps));
    }

    public static int getThemeColor(int resId, Context context) {
        TypedArray a = null;
        try {
            // Resolves a theme attribute, not a color resource. When the attribute cannot be read
            // as a color, 0 (transparent) is returned.
            a = context.getTheme().obtainStyledAttributes(new int[]{resId});
            return a.getColor(0, 0);
        } finally {
            // The TypedArray is recycled even when getColor throws.
            if (a != null) a.recycle();
        }
    }

    public static void hideChildren(View view) {
        // Hides only the direct children. Deeper descendants keep their own visibility, and a
        // non-group view is left alone.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++)
                viewGroup.getChildAt(i).setVisibility(View.GONE);
        }
    }

    public static String formatDate(long date) {
        try {

            // The cast expects the locale's medium date format to be a SimpleDateFormat. A
            // ClassCastException, like any other failure, gives "".
            SimpleDateFormat sdf = (SimpleDateFormat)
                    DateFormat.getDateInstance(DateFormat.MEDIUM);
            // format(Object) accepts the long as a Number of epoch milliseconds.
            return sdf.format(date);
        } catch (Exception ex) {
            return "";
        }
    }

    public static String formatTime(long time) {
        try {
            // The short time style of the default locale. Any failure gives an empty string.
            DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
            return timeFormat.format(new Date(time));
        } catch (Exception ex) {
            return "";
        }
    }

    public static String formatTimeOnly(long date) {
        try {
            // Default time style, which usually includes seconds.
            return DateFormat.getTimeInstance(DateFormat.DEFAULT).format(new Date(date));
        } catch (Exception ex) {
            return "";
        }
    }

    public static String formatTimeLocale(long date, Locale locale) {
        try {
            // Short time style of the given locale instead of the default one.
            return DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(new Date(date));
        } catch (Exception ex) {
            return "";
        }
    }

    public static String formatDayOfWeek(Context context, long time) {
        // Today shows the localized "today" text, but only when it has at most 5 characters;
        // longer translations fall through to the weekday name.
        if (AppUtils2.isSameDay(time, System.currentTimeMillis())) {
            String today = context.getString(R.string.current_day);
            if (today.length() <= 5)
                return today;
        }
        // Weekday abbreviation in the default locale.
        DateFormat dayFormat = new SimpleDateFormat("EEE");
        Date storeTime = new Date();
        storeTime.setTime(time);
        String dayOfWeek = dayFormat.format(storeTime);
        // For Portuguese, abbreviations longer than 4 characters are cut to their first 3.
        if (dayOfWeek.length() > 4 && Locale.getDefault().getLanguage().toLowerCase().contains("pt"))
            return dayOfWeek.substring(0, 3);
        return dayOfWeek;
    }

    public static String normalizeCapitalization(String string) {
        if (string == null || string.length() < 1)
            return "";

        // Lower-cases the whole string first, so "hELLO" becomes "Hello"; case mapping uses the
        // default locale.
        string = string.toLowerCase();
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }

    public static String capitalizeFirstChar(String string) {
        if (string == null || string.length() < 1)
            return "";

        // Only the first character changes; "hELLO" becomes "HELLO".
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }

    /**
     * time is minutes since midnight. For example 810 gives hour 13 and minute 30.
     */
    public static String formatTimeOfDay(int time, Context context) {
        DateFormat timeFormat;
        if (android.text.format.DateFormat.is24HourFormat(context)) {
            timeFormat = new SimpleDateFormat("HH:mm");
        } else {
            // The 12-hour pattern has no AM/PM marker, so 810 shows as "01:30" and cannot be told
            // apart from 90.
            timeFormat = new SimpleDateFormat("hh:mm");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, time / 60);
        calendar.set(Calendar.MINUTE, time % 60);

        String result = timeFormat.format(calendar.getTime());

        return result;
    }

    public static String formatDateTimeRelative(Context context, long date) {
        String time = formatTimeOnly(date);
        Date currentDate = new Date();
        // Times from today show without a date.
        if (AppUtils2.isSameDay(date, currentDate.getTime()))
            return time;

        // Otherwise a numeric date without the year, then a space, then the time.
        String dateString = DateUtils.formatDateTime(context, date, DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
        return ColorMath.appendAll(new StringBuilder(), dateString, " ", time);
    }

    public static Class getMainActivityClass(Context context) {
        ApplicationMC application = ApplicationMC.instance;

        // Without a context the generic MainAppActivity class is returned.
        if (context == null)
            return MainAppActivity.class;

        ComponentName normalComponent = new ComponentName(context, MainActivity.class);
        ComponentName nightComponent = new ComponentName(context, MainActivityNight.class);

        // Only MainActivity's enabled setting is checked. When it is disabled, the night entry is
        // taken to be the one in use; in every other state, including the default one,
        // MainActivity is returned.
        if (context.getPackageManager().getComponentEnabledSetting(normalComponent) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
            return MainActivityNight.class;

        return MainActivity.class;
    }

    public static void hideKeyboard(Context context, View view) {
        // A null context or view does nothing. The keyboard is closed using the given view's
        // window token.
        if (context == null || view == null)
            return;

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardFromFragment(FragmentActivity ac) {
        if (ac == null)
            return;

        InputMethodManager imm = (InputMethodManager) ac.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = ac.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(ac);
        }
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void highlightWeightResult(Context context, View view) {
        if (context == null || view == null)
            return;
        // Marks a weight result with the yellow highlight color; nothing happens when the context
        // or view is null.
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.weight_result_yellow));
    }

    public static void highlightViews(Activity context, int... ids) {
        // An empty id list does nothing; otherwise the ids that can be found are highlighted.
        if (ids.length == 0)
            return;

        for (int id : ids) {
            View view = context.findViewById(id);
            if (view != null) {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.highlightLight));
            }
        }
        // Only the first id is scrolled into view, and only if that view exists.
        View view = context.findViewById(ids[0]);
        if (view != null)
            UiFormatter.scrollIntoViewParent(view);
    }

    public static void highlightView(Activity context, int id) {
        if (context == null)
            return;

        View view = context.findViewById(id);
        // A missing id does nothing; otherwise the view is highlighted and then scrolled into its
        // scroll parent.
        if (view != null) {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.highlightLight));
            UiFormatter.scrollIntoViewParent(view);
        }
    }

    public static void setRadioGroupEnabled(RadioGroup radioGroup, boolean enabled) {
        if (radioGroup == null)
            return;

        // Changes only the direct children, usually the buttons. The group's own enabled flag is
        // left as it is.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(enabled);
        }
    }

    public static void setEnabledRecursive(ViewGroup v, boolean enabled) {
        // Sets the flag on the group and on every descendant. Nested groups are handled by
        // recursion, which also covers their own children.
        v.setEnabled(enabled);

        for (int i = 0; i < v.getChildCount(); i++) {
            View child = v.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup)
                setEnabledRecursive((ViewGroup) child, enabled);
        }
    }

    public static void applyStatusBarPadding(View view, WindowInsets insets) {
        // WindowInsets.Type and getInsets need API 30 or later. Left and top padding come from the
        // status bars, right and bottom from the navigation bars.
        view.setPadding(
                insets.getInsets(WindowInsets.Type.statusBars()).left,
                insets.getInsets(WindowInsets.Type.statusBars()).top,
                insets.getInsets(WindowInsets.Type.navigationBars()).right,
                insets.getInsets(WindowInsets.Type.navigationBars()).bottom
        );
    }

    public static boolean showOverlayPermissionNotice(Context context, boolean officialApp) {
        // Returns true when the overlay permission is missing and the notice was shown, and false
        // when the permission is already granted.
        if (!Settings.canDrawOverlays(context)) {
            // The message depends on whether the official app is involved.
            String message = officialApp ? context.getString(R.string.permission_overlay_officialapp_hint) : context.getString(R.string.overlay_permission_hint);
            UiHelper.showSimpleDialog(context, context.getString(R.string.notice_alert_title), message, new WatchActionRunnable(context, 21));
            return true;
        }

        return false;
    }

    public static TextView findTranslateLink(View view) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            // Compares in lower case, so the link text matches in any letter case.
            if (text != null && text.toString().toLowerCase().contains("/link/translate")) {
                return tv;
            }
        }
        // Depth first: the first TextView found in child order wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView result = findTranslateLink(group.getChildAt(i));
                if (result != null)
                    return result;
            }
        }

        return null;
    }

    public static boolean isActivityAlive(Context context) {
        if (context == null)
            return false;

        // Non-activity contexts count as alive. An activity counts as alive only if it is neither
        // destroyed nor finishing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing())
                return false;
        }

        return true;
    }

    public static void openPlayStore(Context context, String packageName) {
        try {
            // Tries the Play Store app through the market: scheme first. If no app can handle it,
            // startActivity throws and the web store page is tried next.
            final Uri marketUri = Uri.parse("market://details?id=" + packageName);
            context.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
        } catch (Exception ex2) {
            try {
                String url = "https://play.google.com/store/apps/details?id=" + packageName;
                final Uri marketUri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
                // When neither intent can be started, the user sees a message instead.
                AppUtils2.showMessage(context, -1, context.getString(R.string.app_store_missing));
            }
        }
    }

    public static void openPlayStoreNewTask(Context context, String packageName) {
        try {
            final Uri marketUri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
            // NEW_TASK lets this start from a context that is not an activity, such as a service
            // or the application.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex2) {
            try {
                String url = "https://play.google.com/store/apps/details?id=" + packageName;
                final Uri marketUri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
                AppUtils2.showMessage(context, -1, context.getString(R.string.app_store_missing));
            }
        }
    }

    public static boolean isNightMode(Context context) {
        if (context == null)
            return false;

        // A boolean resource, so the answer follows the resource variant chosen for the current
        // configuration.
        return context.getResources().getBoolean(R.bool.isNightMode);
    }

    /**
     * The night choice of the lite screen. A stored theme that follows the system (0 or 3, as in
     * applyNightMode) takes the system's definite yes or no; otherwise the given choice stands.
     */
    public static boolean resolveNightMode(Context context, boolean night) {
        // Reads the preferences directly instead of cachedTheme. With nothing stored (-1) the
        // given choice stands.
        int theme = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("theme", -1);
        if (theme == 0 || theme == 3) {
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
            if (uiModeManager != null) {
                if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES)
                    return true;
                if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_NO)
                    return false;
            }
        }
        return night;
    }

    /**
     * The lite screen runs as MainActivityLite or MainActivityLiteNight: enables the entry of the
     * night choice and disables the other one, as getMainActivityClass reads the two main entries.
     * Returns true when the entries changed, so the screen has to be started again under the new one.
     */
    public static boolean applyNightMode(Context context, boolean night) {
        PackageManager packageManager = context.getPackageManager();
        ComponentName wanted = new ComponentName(context, night ? MainActivityLiteNight.class : MainActivityLite.class);
        ComponentName other = new ComponentName(context, night ? MainActivityLite.class : MainActivityLiteNight.class);
        // Nothing changes when the wanted entry is not disabled and the other one already is. That
        // avoids a component switch and the restart it leads to.
        if (packageManager.getComponentEnabledSetting(wanted) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                && packageManager.getComponentEnabledSetting(other) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
            return false;
        // The wanted entry is enabled before the other is disabled.
        AppUtils2.setComponentEnabled(context, wanted, true);
        AppUtils2.setComponentEnabled(context, other, false);
        return true;
    }

    /**
     * Warns that the official app's notification access is off: settings opens the notification
     * access screen and help the official-app help (DialogOptionClickListener kinds 4 and 5). The
     * given action runs once the dialog closes.
     */
    public static void showOfficialAppNotificationWarning(Activity activity, final Runnable afterClose) {
        // The dismiss listener fires after any button or a cancel, so afterClose runs whichever
        // way the dialog closes.
        new MaterialAlertDialogBuilder(activity)
                .setTitle(activity.getString(R.string.notice_alert_title))
                .setMessage(activity.getString(R.string.mifit_conflict_warning))
                .setIconAttribute(android.R.attr.alertDialogIcon)
                .setPositiveButton(R.string.settings, new DialogOptionClickListener(activity, 4))
                .setNeutralButton(R.string.help, new DialogOptionClickListener(activity, 5))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (afterClose != null)
                            afterClose.run();
                    }
                })
                .show();
    }

    public static void openRingtonePicker(FragmentActivity ac, int result, String original) {
        // A notification-type tone picker; its answer comes back to the activity under the request
        // code given in result.
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, ac.getString(R.string.select_tone));
        try {
            // If parsing the current URI throws, the picker opens with no existing selection.
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(original));
        } catch (Exception ex) {
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Parcelable) null);
        }
        ac.startActivityForResult(intent, result);
    }

    public static void showNoticeDialog(final Activity context, Intent i) {
        // Nothing is shown for an activity that is already destroyed.
        if (context.isDestroyed())
            return;

        // buttonMode picks an extra button. -1 (no extra) and 9 leave only OK, and unlisted values
        // add nothing.
        int buttonMode = i.getIntExtra("buttonMode", -1);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
                .setMessage(i.getStringExtra("message"))
                .setTitle(context.getString(R.string.notice_alert_title))

                .setCancelable(false)
                .setPositiveButton(context.getString(android.R.string.ok), new DialogClickListener9(9));
        // Modes 1, 5, 3 and 2 add a tutorial button and mode 4 an auth-key button, each with its
        // own action number.
        if (buttonMode == 1) {
            builder.setNegativeButton(context.getString(R.string.open_tutorial), new ActionClickListener5(context, 12));
        } else if (buttonMode == 4) {
            builder.setNeutralButton(context.getString(R.string.auth_key), new ActionClickListener5(context, 13));
        } else if (buttonMode != 9) {
            if (buttonMode == 5) {
                builder.setNegativeButton(context.getString(R.string.open_tutorial), new ActionClickListener5(context, 4));
            } else if (buttonMode == 3) {
                builder.setNegativeButton(context.getString(R.string.open_tutorial), new ActionClickListener5(context, 5));
            } else if (buttonMode == 2) {
                builder.setNegativeButton(context.getString(R.string.open_tutorial), new ActionClickListener5(context, 6));
            } else if (buttonMode == 6) {
                // Modes 6, 7 and 8 replace the OK button with login, reconnect or help, since a
                // dialog has only one positive button.
                builder.setPositiveButton(context.getString(R.string.login), new ActionClickListener5(context, 7));
            } else if (buttonMode == 7) {
                builder.setPositiveButton(context.getString(R.string.reconnect), new ActionClickListener5(context, 8));
            } else if (buttonMode == 8) {
                builder.setPositiveButton(context.getString(R.string.help), new ActionClickListener5(context, 9));
            }
        }
        // Checked again just before show, now also covering an activity that is finishing.
        if (context.isDestroyed() || context.isFinishing()) return;
        builder.show();
    }

    public static void runOnFragmentUiIfAlive(Fragment fragment, Runnable action) {
        // Unlike runOnFragmentUi, fragment must not be null here. The action is skipped when the
        // fragment is detached, being removed or has no activity.
        if (fragment.isDetached() || fragment.isRemoving() || fragment.getActivity() == null)
            return;

        // runOnUiThread runs the action at once when already on the UI thread, and otherwise
        // queues it.
        fragment.getActivity().runOnUiThread(action);
    }

    public static void runOnActivityUiIfAlive(Activity activity, Runnable action) {
        // Skips the action for a null, finishing or destroyed activity.
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;

        activity.runOnUiThread(action);
    }

    /**
     * Same as runOnFragmentUiIfAlive, but a null fragment is also skipped.
     */
    public static void runOnFragmentUi(Fragment fragment, Runnable action) {
        if (fragment == null || fragment.isDetached() || fragment.isRemoving() || fragment.getActivity() == null)
            return;

        fragment.getActivity().runOnUiThread(action);
    }

    /**
     * Same checks as runOnActivityUiIfAlive.
     */
    public static void runOnActivityUi(Activity activity, Runnable action) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;

        activity.runOnUiThread(action);
    }


    public static void animateRotate(ContextSource fragment, View view) {
        Context context = fragment.getContext();
        if (context == null || view == null)
            return;
        // Nothing happens when the user has turned animations off.
        if (UserPreferences.getInstance(context).isAnimationsDisabled())
            return;

        Animation animationRotate = AnimationUtils.loadAnimation(context, R.anim.small_rotate_0_30);

        // The end listener gets the fragment, the view and kind 1, so work after the rotation
        // happens there.
        animationRotate.setAnimationListener(new AnimationEndListener(fragment, view, 1));

        try {
            // Failures from starting the animation are silently ignored.
            view.startAnimation(animationRotate);
        } catch (Exception ex) {
        }
    }

    public static void postToMainLooper(Context context, Runnable runnable) {
        try {
            if (context == null)
                return;

            // Always queues the runnable, even when already on the main thread, unlike
            // runOnUiThread. Failures are printed and ignored.
            Handler mainHandler = new Handler(context.getMainLooper());
            mainHandler.post(runnable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String formatClockTime(int hour, int min) {
        try {
            // Builds today's date at the given hour and minute, with seconds at 0, and formats it
            // in the locale's short time style.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, min);
            cal.set(Calendar.SECOND, 0);
            return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(cal.getTimeInMillis()));
        } catch (Exception ex) {
            return "";
        }
    }

    public static String formatDateTimeCombined(Context context, long date) {
        try {
            // Medium date and medium time joined by a space. Any failure, including the
            // SimpleDateFormat cast, gives "".
            Format dateFormat = (SimpleDateFormat)
                    DateFormat.getDateInstance(DateFormat.MEDIUM);
            Format timeFormat = AppUtils2.getTimeFormat(DateFormat.MEDIUM, context);
            return dateFormat.format(date) + " " + timeFormat.format(date);
        } catch (Exception ex) {
            return "";
        }
    }

    public static String formatSmartDateTime(Context context, long timestamp) {
        Calendar today = Calendar.getInstance();
        // Uses the current moment as "today".
        return formatSmartDateTimeAt(context, timestamp, today);
    }

    /**
     * today is passed in so the same-day test can be checked against any reference day.
     */
    public static String formatSmartDateTimeAt(Context context, long timestamp, Calendar today) {
        String formattedDate;

        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timestamp);

        // Same day gives only the short time; if formatting fails the result is "".
        if (AppUtils2.isSameDay(today, date)) {
            Date time = date.getTime();
            try {
                Format simpleFormat = AppUtils2.getTimeFormat(DateFormat.SHORT, context);
                formattedDate = simpleFormat.format(time);
            } catch (Exception ex) {
                formattedDate = "";
            }
        } else {
            StringBuilder sb = new StringBuilder();
            // Other days show weekday and date without the year, a space, then the short time.
            sb.append(DateUtils.formatDateTime(context, date.getTime().getTime(), DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_DATE));
            sb.append(" ");
            Date time = date.getTime();
            try {
                Format simpleFormat = AppUtils2.getTimeFormat(DateFormat.SHORT, context);
                sb.append(simpleFormat.format(time));
            } catch (Exception ex) {
            }
            formattedDate = sb.toString();
        }

        return formattedDate;

    }
}
