/*
 * Wraps a keyboard input connection so that delete requests go to EmojiCompat first, which may
 * remove a whole emoji around the cursor. Any request EmojiCompat does not handle goes to the
 * wrapped connection. The constructor also adds EmojiCompat's data to the editor info when
 * EmojiCompat is configured.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class EmojiInputConnection extends InputConnectionWrapper {
  public final TextView editText;

  public EmojiInputConnection(TextView textView, InputConnection inputConnection, EditorInfo editorInfo) {
    // Passing false marks the wrapped target as fixed for the life of this wrapper.
    super(inputConnection, false);
    this.editText = textView;
    // Editor extras (metadata version and the replace-all flag) are only set when the emoji
    // instance exists and its metadata is loaded; updateEditorInfo checks the load state.
    if (EmojiCompat.isConfigured()) {
      EmojiCompat.get().updateEditorInfo(editorInfo);
    }
  }

  @Override
  public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
    Editable editable = this.editText.getEditableText();
    // The last argument false means the lengths count UTF-16 chars. A true return means
    // EmojiCompat made the deletion itself, so the wrapped connection is skipped.
    if (!EmojiCompat.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, false)) {
      return super.deleteSurroundingText(beforeLength, afterLength);
    }
    return true;
  }

  @Override
  public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
    Editable editable = this.editText.getEditableText();
    // Same path as deleteSurroundingText, but true marks the lengths as code points.
    if (!EmojiCompat.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, true)) {
      return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
    return true;
  }
}
