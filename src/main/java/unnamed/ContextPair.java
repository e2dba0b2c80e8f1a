package unnamed;

import android.content.Context;

/**
 * Immutable holder pairing a Context with a MediaButtonDispatcher; both fields are final.
 */
public final class ContextPair {

    public final Context activity;
    public final MediaButtonDispatcher callback3;

    public ContextPair(MediaButtonDispatcher callback3, Context activity) {
      this.activity = activity;
      this.callback3 = callback3;
   }
}
