/*
 * Contract for items exposing enabled state, type, summary and a context-based description.
 */
package unnamed;

import android.content.Context;

public interface Selectable{
    boolean isEnabled();
    String toString();
    String describe(Context context);
    CharSequence getSummary();
    int getType();
}
