/*
 * Builds the choices for the sleep parser picker, each a Selectable that carries a type code, a
 * title and an optional description. createOptions reads UserPreferences to decide which codes to
 * offer. getSummary renders the title with a smaller italic description underneath. The type code
 * is what the selection handler stores as the sleep parser version.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

public class SleepParserOption implements Selectable {
    public final int type;
    public final String title;
    public final String description;

    /**
     * Leaves the description empty, which makes isEnabled report the option as disabled.
     */
    public SleepParserOption(int type, String title) {
        this(type, title, "");
    }

    public SleepParserOption(int type, String title, String description) {
        this.title = title;
        this.type = type;
        this.description = description;
    }

    public static ArrayList<Selectable> createOptions(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        ArrayList<Selectable> options = new ArrayList<Selectable>();
        // When isBandSourceS4 is true, only the airplane (6), do-not-disturb (7) and disabled (99)
        // choices are offered, and the method returns early.
        if (userPreferences.isBandSourceS4()) {
            options.add(new SleepParserOption(6,
                    context.getString(R.string.sleep_parser_version_airplane),
                    context.getString(R.string.sleep_parser_version_airplane_hint) + "\n" + context.getString(R.string.sleep_parser_version_phone_limitations)));
            options.add(new SleepParserOption(7,
                    context.getString(R.string.sleep_parser_version_dnd),
                    context.getString(R.string.sleep_parser_version_dnd_hint) + "\n" + context.getString(R.string.sleep_parser_version_phone_limitations)));
            options.add(new SleepParserOption(99,
                    context.getString(R.string.sleep_parser_version_disabled)));
            return options;
        }
        // Otherwise the list runs 0, 1, 2, 3 and 5, then either 8 alone or 8 and 10, then 6, 7 and
        // 99; codes 4 and 9 are never offered.
        options.add(new SleepParserOption(0,
                context.getString(R.string.caller_name_field_default)));
        options.add(new SleepParserOption(1,
                context.getString(R.string.version) + " 1.0 (cloud-based - deprecated)" + context.getString(R.string.cloud_based)));
        options.add(new SleepParserOption(2,
                context.getString(R.string.version) + " 2.4 (cloud-based - deprecated)"));

        options.add(new SleepParserOption(3,
                context.getString(R.string.version) + " 4.8.2 (watches < 2021)"));
        options.add(new SleepParserOption(5,
                context.getString(R.string.version) + " 6.7 (cloud-based - deprecated)"));

        // A known band source adds code 10 and gives it the default label; otherwise code 8
        // carries the default label.
        if (userPreferences.isKnownBandSource()) {
            String defaultTag = SleepParserDefaults.tag;
            options.add(new SleepParserOption(8,
                    context.getString(R.string.version) + " 8.0 (cloud-based)"));
            options.add(new SleepParserOption(10,
                    context.getString(R.string.version) + " 10.0 (watch sleep data) - Default"));
        } else {
            options.add(new SleepParserOption(8,
                    context.getString(R.string.version) + " 8.0 (cloud-based) - Default"));
        }

        options.add(new SleepParserOption(6,
                context.getString(R.string.sleep_parser_version_airplane),
                context.getString(R.string.sleep_parser_version_airplane_hint) + "\n" + context.getString(R.string.sleep_parser_version_phone_limitations)));
        options.add(new SleepParserOption(7,
                context.getString(R.string.sleep_parser_version_dnd),
                context.getString(R.string.sleep_parser_version_dnd_hint) + "\n" + context.getString(R.string.sleep_parser_version_phone_limitations)));
        options.add(new SleepParserOption(99,
                context.getString(R.string.sleep_parser_version_disabled)));

        return options;
    }


    @Override
    public final String describe(Context context) {
        return title;
    }

    @Override
    public final CharSequence getSummary() {
        // The description starts at index title.length() + 1, just past the newline; for example,
        // the title "Auto" puts the description at index 5.
        StringBuilder text = new StringBuilder(title).append("\n").append(description);

        SpannableString spannableString = new SpannableString(text);
        StyleSpan bss = new StyleSpan(Typeface.ITALIC);
        // Both spans run from that index to the end, so only the description is italic and drawn
        // at 0.65 of normal size; with an empty description the range is empty.
        spannableString.setSpan(bss, title.length() + 1, spannableString.length(), 0);
        RelativeSizeSpan sizeSpan60 = new RelativeSizeSpan(0.65f);
        spannableString.setSpan(sizeSpan60, title.length() + 1, spannableString.length(), 0); // set size
        return spannableString;
    }

    @Override
    public final int getType() {
        return type;
    }

    @Override
    public final boolean isEnabled() {
        // True only for a non-empty description, so of all the options built above only codes 6
        // and 7 are enabled; the two-argument options such as 0, 8 and 99 return false.
        if (TextUtils.isEmpty(description))
            return false;
        else
            return true;
    }

    @Override
    public final String toString() {
        return title;
    }
}
