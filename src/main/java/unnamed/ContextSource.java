/*
 * Gives access to an Android Context and reports whether the source is attached.
 */
package unnamed;

import android.content.Context;

public interface ContextSource {
    Context getContext();

    boolean isAttached();
}
