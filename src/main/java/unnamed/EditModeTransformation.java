package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EditModeTransformation
    implements TransformationMethod
{
  public final TransformationMethod delegate;

  public EditModeTransformation(TransformationMethod delegate)
  {
    this.delegate = delegate;
  }

  @Override
  public final CharSequence getTransformation(CharSequence source, android.view.View view)
  {
    CharSequence text = source;
    // In edit mode the source is returned untouched, and neither the delegate nor EmojiCompat is applied.
    if (!view.isInEditMode()) {
      // With no delegate the source passes straight to the EmojiCompat step.
      if (delegate != null) {
        text = delegate.getTransformation(source, view);
      }
      // The EmojiCompat step runs only when a delegate did not return null.
      if ((text != null) && (androidx.emoji2.text.EmojiCompat.get().getLoadState() == 1))
      {
        androidx.emoji2.text.EmojiCompat processor = androidx.emoji2.text.EmojiCompat.get();
        text = processor.process(text, 0, text.length());
      }
    }
    return text;
  }

  @Override
  public final void onFocusChanged(android.view.View view, CharSequence sourceText, boolean focused, int direction,
                                   Rect previouslyFocusedRect)
  {
    TransformationMethod delegate = this.delegate;
    if (delegate != null) {
      delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
    }
  }
}
