package unnamed;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;

/**
 * Tag object that PoolingContainerUtil keeps on each view: the pooling-container listeners
 * registered for that view, in the order they were added.
 */
public final class PoolingListenerHolder {
    public final ArrayList<PoolingContainerListener> listeners = new ArrayList<>();
}
