/*
 * Wraps one Android Context so it can be passed as an ArchiveKey.
 */
package unnamed;

import android.content.Context;

public class ContextHolder2 implements ArchiveKey {
    public Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
