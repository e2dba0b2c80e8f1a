/*
 * Picks the text view's delegate. The one-argument constructor passes true, which selects
 * EmojiTextViewDelegate, and false selects EmojiTextViewWrapper. A null text view fails the
 * precondition check before any delegate is built.
 */
package unnamed;

import android.widget.TextView;

import androidx.core.util.Preconditions;

public final class TextViewHelper {
    public final EmojiHelperBase delegate;

    public TextViewHelper(TextView textView) {
        this(textView, true);
    }

    public TextViewHelper(TextView textView, boolean useEmojiTextViewDelegate) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        if (!useEmojiTextViewDelegate) {
            this.delegate = new EmojiTextViewWrapper(textView);
        } else {
            this.delegate = new EmojiTextViewDelegate(textView);
        }
    }
}
