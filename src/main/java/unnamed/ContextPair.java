package unnamed;

import android.content.Context;

/**
 * Immutable holder pairing a Context with a AudioPlayerStatus; both fields are final.
 */
public final class ContextPair {

    public final Context activity;
    public final AudioPlayerStatus callback3;

    public ContextPair(AudioPlayerStatus callback3, Context activity) {
      this.activity = activity;
      this.callback3 = callback3;
   }
}
