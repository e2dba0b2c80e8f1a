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
    // In edit mode the source is returned untouched, and neither the delegate nor ln1 is applied.
    if (!view.isInEditMode()) {
      // With no delegate the source passes straight to the ln1 step.
      if (delegate != null) {
        text = delegate.getTransformation(source, view);
      }
      // The ln1 step runs only when a delegate did not return null.
      if ((text != null) && (ln1.a().b() == 1))
      {
        ln1 processor = ln1.a();
        text = processor.e(0, text.length(), text);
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
