/*
 * Selectable choice with a type code, a title used as its plain text, and a subtitle rendered as a
 * smaller italic second line in its summary.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

public class ChoiceItem implements Selectable {
    public final String title;
    public final String subtitle;
    public final int type;

    public ChoiceItem(int type, String title, String subtitle) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final String describe(Context context) {
        return title;
    }

    @Override
    public final CharSequence getSummary() {
        Spannable wordtoSpan = new SpannableString(title + "\n" + subtitle);
        // Both spans start after the newline, at title length plus one: for title "Run" and
        // subtitle "5 km" they cover characters 4 to 8 of "Run\n5 km".
        wordtoSpan.setSpan(new StyleSpan(Typeface.ITALIC), title.length() + 1, wordtoSpan.length(), 0);
        wordtoSpan.setSpan(new RelativeSizeSpan(0.65f), title.length() + 1, wordtoSpan.length(), 0);
        return wordtoSpan;
    }

    @Override
    public final String toString() {
        return title;
    }

    @Override
    public final boolean isEnabled() {
        // Items with a null or empty subtitle are reported as disabled.
        return !TextUtils.isEmpty(subtitle);
    }

    @Override
    public final int getType() {
        return type;
    }
}
