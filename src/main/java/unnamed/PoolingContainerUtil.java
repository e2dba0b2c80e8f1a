/*
 * Walks a view and all its descendants, making sure each one carries a PoolingListenerHolder under
 * the pooling listener tag.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewKt;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class PoolingContainerUtil {
    /**
     * View tag keys; only poolingListenerTag is read in this class.
     */
    public static final int poolingListenerTag = ViewTagIds.pooling_container_listener_holder_tag;
    public static final int poolingContainerTag = ViewTagIds.is_pooling_container_tag;

    public static final void registerPoolingListeners(View view) {
        for (Iterator iterator = ViewKt.getAllViews(view).iterator(); iterator.hasNext();) {
            View view2 = (View) iterator.next();
            PoolingListenerHolder holder = (PoolingListenerHolder) view2.getTag(poolingListenerTag);
            // A view without a holder gets a new empty one stored as a tag, so the same tag lookup
            // finds that holder on later calls.
            if (holder == null) {
                holder = new PoolingListenerHolder();
                view2.setTag(poolingListenerTag, holder);
            }
            ArrayList listeners = holder.listeners;
            int lastIndex = ListUtils.lastIndex(listeners);
            if (-1 < lastIndex) {
                listeners.get(lastIndex).getClass();
                StringConstantSupplier.throwClassCastException();
                break;
            }
        }
    }
}
