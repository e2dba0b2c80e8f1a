/*
 * Holds the view and filter only weakly, so a pending load callback keeps neither alive; once
 * loading finishes it checks that both still exist, rescans the view's filters by identity and
 * replaces the text only when processing returned a new object.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Waits for EmojiCompat to load and then processes the text view's text once, if the filter is
 * still set on the view and the view is attached; the selection is kept.
 */
public final class EmojiInputFilterProcessor extends EmojiCompat.InitCallback {
    public final WeakReference<TextView> viewRef;
    public final WeakReference<InputFilter> filterRef;

    public EmojiInputFilterProcessor(TextView textView, InputFilter filter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public void onInitialized() {
        TextView textView = this.viewRef.get();
        InputFilter filter = this.filterRef.get();
        if (textView == null || filter == null || !isFilterSet(textView, filter) || !textView.isAttachedToWindow()) {
            return;
        }
        CharSequence original = textView.getText();
        CharSequence result = EmojiCompat.get().process(original);
        // The same instance back means no emoji spans were added, so setText is skipped.
        if (original == result) {
            return;
        }
        // The selection is read from the processed text before setText, because setting the text
        // resets the cursor; negative values mean there is no selection, and then nothing is
        // restored.
        int start = Selection.getSelectionStart(result);
        int end = Selection.getSelectionEnd(result);
        textView.setText(result);
        if (result instanceof Spannable && start >= 0 && end >= 0) {
            Selection.setSelection((Spannable) result, start, end);
        }
    }

    private static boolean isFilterSet(TextView textView, InputFilter filter) {
        InputFilter[] filters = textView.getFilters();
        if (filters == null) {
            return false;
        }
        // Compared by identity, not equals, so only this exact filter instance counts.
        for (InputFilter each : filters) {
            if (each == filter) {
                return true;
            }
        }
        return false;
    }
}
