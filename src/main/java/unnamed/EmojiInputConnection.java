package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class EmojiInputConnection extends InputConnectionWrapper {
  public final TextView editText;

  public EmojiInputConnection(TextView textView, InputConnection inputConnection, EditorInfo editorInfo) {
    super(inputConnection, false);
    new InputConnectionHelper();
    this.editText = textView;
    // Editor extras are only set when the emoji instance exists and its load state is 1.
    if (EmojiCompatState.instance != null) {
      EmojiCompatState emojiCompatState = EmojiCompatState.get();
      if (emojiCompatState.getLoadState() == 1) {
        // editText is already assigned, so returning here still leaves a working connection.
        if (editorInfo == null) return;
        if (editorInfo.extras == null) {
          editorInfo.extras = new Bundle();
        }
        EmojiCompatInternal internal = emojiCompatState.internal;
        BaseBundle extras = editorInfo.extras;
        FlatTable table = (EmojiMetadataTable) internal.metadataRepo.metadataList;
        // Field slot 4 of the metadata table. An offset of 0 means the field is absent, so the
        // version stays 0.
        int offset = table.offset(4);
        int metadataVersion = 0;
        if (offset != 0) {
          metadataVersion = table.buffer.getInt(offset + table.position);
        }
        extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", metadataVersion);
        // Reports that existing text should not be reprocessed for emoji.
        editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
      }
    }
  }

  @Override
  public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
    Editable editable = this.editText.getEditableText();
    // The helper deletes whole emoji spans first. The wrapped connection only handles the call
    // when the helper returns false.
    if (!CycleChartData.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, false)) {
      return super.deleteSurroundingText(beforeLength, afterLength);
    }
    return true;
  }

  @Override
  public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
    Editable editable = this.editText.getEditableText();
    // The final true makes the lengths count code points instead of chars.
    if (!CycleChartData.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, true)) {
      return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
    return true;
  }
}
