package unnamed

import android.content.Context

/**
 * A Tasker event configuration screen: the context it runs in and the input it hands to Tasker.
 */
interface TaskerInputSource {
    val context: Context
    val inputForTasker: KeyedValue
}
