/*
 * Input filter that runs inserted text through EmojiCompat once its data has loaded, and until
 * then registers an init callback and passes the text through unchanged.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {

    public EmojiInputFilterProcessor processor;
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return source;
        }
        int loadState = EmojiCompat.get().getLoadState();
        // EmojiCompat states 0 and 3 are loading and not yet started; one processor, created on
        // first need, is registered on every such call.
        if (loadState == 0 || loadState == 3) {
            EmojiCompat compatState = EmojiCompat.get();
            EmojiInputFilterProcessor processor = this.processor;
            if (processor == null) {
                processor = new EmojiInputFilterProcessor(textView, this);
                this.processor = processor;
            }
            compatState.registerInitCallback(processor);
            return source;
        } else if (loadState != 1) {
            return source;
        } else {
            // The view's own current text going into an empty buffer is returned as is.
            boolean isExpectedState = dend == 0 && dstart == 0 && dest.length() == 0;
            if (isExpectedState && source == textView.getText()) {
                return source;
            }
            if (source == null) {
                return source;
            }
            // Only the inserted range is processed, so the source is cut to start..end first.
            if (start != 0 || end != source.length()) {
                source = source.subSequence(start, end);
            }
            return EmojiCompat.get().process(source, 0, source.length());
        }
    }
}
