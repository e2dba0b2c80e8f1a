/*
 * Watches an EditText and runs EmojiCompat over each newly inserted range as the user types.
 * onTextChanged is the only callback that does any work. When EmojiCompat is still in state 0 or
 * 3, it hands off to an EditTextSpanHelper registered for EmojiCompat's init callback. The static
 * refreshEditText reprocesses a view's whole text and puts its selection back.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Processes text inserted into an EditText through EmojiCompat; pure deletions are ignored,
 * and nothing runs in edit mode or while disabled.
 */
public final class TextInputEmojiWatcher implements TextWatcher {
    public EditTextSpanHelper helper;
    public final EditText editText;
    /**
     * When true, text is processed even if EmojiCompat.isConfigured() reports false.
     */
    public final boolean processAlways;
    public boolean enabled;

    public TextInputEmojiWatcher(EditText editText, boolean processAlways) {
        this.editText = editText;
        this.processAlways = processAlways;
        this.enabled = true;
    }

    // Re-processes the whole text once loading has succeeded, keeping the selection.
    public static void refreshEditText(EditText editText, int loadState) {
        // Any load state other than 1, a null view or a view not attached to a window leaves the
        // text untouched.
        if (loadState != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        EmojiCompat emojiCompatState = EmojiCompat.get();
        // The length falls back to 0 when the view has no Editable.
        int length = editableText != null ? editableText.length() : 0;
        emojiCompatState.process(editableText, 0, length);
        // Restores the earlier selection. Both ends known gives a range, one known end gives a
        // cursor there, and neither gives nothing.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        } else if (selectionEnd < 0) {
        } else {
            Selection.setSelection(editableText, selectionEnd);
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        EditText editText = this.editText;
        if (!editText.isInEditMode() && this.enabled) {
            if (this.processAlways || EmojiCompat.isConfigured()) {
                // Skips changes that remove more than they insert. Replacing 3 characters with 1
                // gives before 3, count 1 and is skipped; typing one character gives before 0,
                // count 1 and is processed.
                if (before > count) {
                    return;
                }
                if (text instanceof Spannable) {
                    int loadState = EmojiCompat.get().getLoadState();
                    // In states 0 and 3 nothing is processed now; a helper, created once and
                    // reused, is registered with EmojiCompat instead.
                    if (loadState == 0 || loadState == 3) {
                        EmojiCompat emojiCompatState = EmojiCompat.get();
                        EditTextSpanHelper editTextSpanHelper = this.helper;
                        if (editTextSpanHelper == null) {
                            editTextSpanHelper = new EditTextSpanHelper(editText);
                            this.helper = editTextSpanHelper;
                        }
                        emojiCompatState.registerInitCallback(editTextSpanHelper);
                        return;
                    } else if (loadState != 1) {
                        return;
                    } else {
                        // Only the count characters inserted at start are processed, not the whole
                        // text.
                        EmojiCompat.get().process((Spannable) text, start, start + count);
                    }
                }
            }
        }
    }
}
