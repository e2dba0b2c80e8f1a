package unnamed;

import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Waits for EmojiCompat to finish loading and then re-processes the text of the EditText it was
 * made for, if that view still exists.
 */
public final class EditTextSpanHelper extends EmojiCompat.InitCallback {
    public final WeakReference<EditText> editTextRef;

    public EditTextSpanHelper(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public final void onInitialized() {
        TextInputEmojiWatcher.refreshEditText(this.editTextRef.get(), 1);
    }
}
