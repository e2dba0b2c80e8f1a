package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.mc.amazfit1.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The app languages of the settings screen: each language code is shown by its own name, and
 * the empty code (the phone's language) as the default.
 */
public final class LanguageAdapter extends ArrayAdapter<String> {
    public final ArrayList<String> codes;

    public LanguageAdapter(Context context, String[] languageCodes) {
        super(context, android.R.layout.simple_spinner_dropdown_item, labels(context, languageCodes));
        this.codes = new ArrayList<>(Arrays.asList(languageCodes));
    }

    private static ArrayList<String> labels(Context context, String[] languageCodes) {
        ArrayList<String> labels = new ArrayList<>();
        for (String code : languageCodes) {
            if (code == null || code.isEmpty()) {
                labels.add(context.getString(R.string.caller_name_field_default));
            } else {
                Locale locale = Locale.forLanguageTag(code.replace('_', '-'));
                String name = locale.getDisplayName(locale);
                labels.add(name.isEmpty() ? code : name.substring(0, 1).toUpperCase(locale) + name.substring(1));
            }
        }
        return labels;
    }
}
