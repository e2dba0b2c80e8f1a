package unnamed;

import android.content.Context;

/**
 * A Tasker plug-in or event screen written in Java: the context it runs in and the input it hands
 * to Tasker.
 */
public interface TaskerHost {
    Context getContext();

    KeyedValue getInputForTasker();
}
