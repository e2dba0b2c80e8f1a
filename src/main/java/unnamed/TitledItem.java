/*
 * Selectable list entry holding a type, a title and a subtitle. It is always enabled, reports its
 * title from describe and toString, and builds a two-line summary with a styled subtitle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

public class TitledItem implements Selectable {
    public final int type;

    public final String title;
    public final String subtitle;

    public TitledItem(final int type, final String title, final String subtitle) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final int getType() {
        return type;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @NonNull
    @Override
    public final String describe(@NonNull final Context context) {
        return title;
    }

    @NonNull
    @Override
    public final CharSequence getSummary() {
        // A null subtitle is concatenated as the text "null", and a null title would throw at
        // title.length() below.
        SpannableString spannable = new SpannableString(title + "\n" + subtitle);
        // The spans run from title.length() + 1, just past the newline, to the end, so only the
        // subtitle is italic and 0.65 times the size; title "Run" with subtitle "5 km" styles
        // indices 4 to 8.
        spannable.setSpan(
                new StyleSpan(Typeface.ITALIC),
                title.length() + 1, spannable.length(), 0);
        spannable.setSpan(
                new RelativeSizeSpan(0.65f),
                title.length() + 1, spannable.length(), 0);

        return spannable;
    }

    @NonNull
    @Override
    public final String toString() {
        return title;
    }
}
