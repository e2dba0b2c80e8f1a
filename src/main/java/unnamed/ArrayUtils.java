package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Number and unit formatting for the health and calories screens.
 */
public final class ArrayUtils {
    /**
     * Refreshes the preview of an RGB colour picker after one of its channel fields changed
     * (ColorInputWatcher 0-2). The picker's layout, and so its preview view, is not in the
     * checkout, so there is nothing to draw on and this does nothing.
     */
    public static void refreshColorPreview(View pickerRoot) {
    }

    /**
     * The user's basal calories for a day (BMR), by the formula picked on the calories screen
     * (UserPreferences.getCaloriesBMRFormula). Option 2 is the Mifflin St Jeor equation, as the
     * picker names it: 10 x weight (kg) + 6.25 x height (cm) - 5 x age + 5, or - 161 in place of
     * + 5 for a woman (gender set). The other options' names are hidden in the checkout, so they
     * give 0.
     */
    public static int getBmrValue(Context context) {
        UserPreferences preferences = UserPreferences.getInstance(context);
        if (context == null || preferences == null || preferences.getCaloriesBMRFormula() != 2) {
            return 0;
        }
        double bmr = 10.0 * preferences.getWeightLast(context) + 6.25 * preferences.getHeightCm()
                - 5.0 * preferences.getAge(false) + (preferences.isGender() ? -161.0 : 5.0);
        return bmr > 0 ? (int) Math.round(bmr) : 0;
    }

    /** The basal calories of a day, as getBmrValue gives them (the calories chart's base). */
    public static int getBaseCalories(Context context) {
        return getBmrValue(context);
    }

    /**
     * The calories of each day of steps: the basal calories, the calories of the day's steps and
     * their sum. Workout calories are not kept with the days' steps, so they stay 0.
     */
    public static ArrayList<MeasuredSpan> withCalories(Context context, ArrayList<StepsData> days) {
        ArrayList<MeasuredSpan> spans = new ArrayList<>();
        int bmr = getBmrValue(context);
        for (StepsData day : days) {
            MeasuredSpan span = new MeasuredSpan();
            span.timestamp = day.getDateTime();
            span.baseValue = bmr;
            span.padding = day.calcCalories(context);
            span.total = span.baseValue + span.padding + span.trailing;
            spans.add(span);
        }
        return spans;
    }

    /** Sets the basal calories of each day and its total (basal, steps and workouts). */
    public static ArrayList<MeasuredSpan> buildCalorieSpans(Context context, ArrayList<MeasuredSpan> spans) {
        int bmr = getBmrValue(context);
        for (MeasuredSpan span : spans) {
            span.baseValue = bmr;
            span.total = span.baseValue + span.padding + span.trailing;
        }
        return spans;
    }


    private ArrayUtils() {
    }

    /**
     * A blood glucose value already in its display unit: unit 2 (mmol/L) with one decimal, any
     * other unit (mg/dL) as a whole number.
     */
    public static String format(double value, int unit) {
        return unit == 2 ? String.format(Locale.getDefault(), "%.1f", value) : String.valueOf(Math.round(value));
    }

    /**
     * The label of the energy unit the user picked: kJ for calories unit 1, kcal otherwise.
     */
    public static String getCaloriesUnit(Context context) {
        return context.getString(UserPreferences.getInstance(context).getCaloriesUnit() == 1 ? R.string.unit_kj : R.string.unit_kcal);
    }

    /** Transliteration tables of TextCommand, by the block of 256 characters they spell. */
    public static final String[] blockF = TransliterationBlocks.of(0x09);
    public static final String[] blockG = TransliterationBlocks.of(0x12);
    public static final String[] blockH = TransliterationBlocks.of(0x20);
    public static final String[] blockI = TransliterationBlocks.of(0x2E);
    public static final String[] blockJ = TransliterationBlocks.of(0x50);
    public static final String[] blockK = TransliterationBlocks.of(0x59);
    public static final String[] blockL = TransliterationBlocks.of(0x62);
    public static final String[] blockM = TransliterationBlocks.of(0x6B);
    public static final String[] blockN = TransliterationBlocks.of(0x74);
    public static final String[] blockO = TransliterationBlocks.of(0x7D);
    public static final String[] blockP = TransliterationBlocks.of(0x86);
    public static final String[] blockQ = TransliterationBlocks.of(0x8F);
    public static final String[] blockR = TransliterationBlocks.of(0x98);
    public static final String[] blockS = TransliterationBlocks.of(0xA1);
    public static final String[] blockT = TransliterationBlocks.of(0xB1);
    public static final String[] blockU = TransliterationBlocks.of(0xBA);
    public static final String[] blockV = TransliterationBlocks.of(0xC3);
    public static final String[] blockW = TransliterationBlocks.of(0xCC);
    public static final String[] blockX = TransliterationBlocks.of(0xD5);
    public static final String[] blockY = TransliterationBlocks.of(0xFF);

    /**
     * The int that a value dialog's view holds: a number picker's value, a seek bar's progress,
     * or the whole number typed in a text field (0 when it holds none).
     */
    public static int getViewValue(View view) {
        if (view instanceof NumberPicker) {
            return ((NumberPicker) view).getValue();
        }
        if (view instanceof SeekBar) {
            return ((SeekBar) view).getProgress();
        }
        if (view instanceof TextView) {
            try {
                return Integer.parseInt(((TextView) view).getText().toString().trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
