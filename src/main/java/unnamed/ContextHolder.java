package unnamed;

import android.content.Context;

/**
 * Holds the Context that a dialog button or a posted task shows its toast in or starts its screen
 * from (DialogClickListener2 modes 5 to 10, ClickActionListener2 kind 7, UiTaskRunnable kinds 13
 * and 14). The WorkManager command code and the reflection code use the same name for their
 * task executor and resolution context, which are other classes.
 */
public class ContextHolder {
    public final Context context;
    // The same context under the name TaskRunnable6 kind 1 reads it by.
    public final Context host;

    public ContextHolder(Context context) {
        this.context = context;
        this.host = context;
    }
}
