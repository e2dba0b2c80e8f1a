package unnamed;

import java.util.List;

// What a payload's consumer is told (CallbackDispatcher): that it is complete, and that its list of items changed; nothing in the checkout calls these through this type, so it only declares them.
public interface PayloadListener {
    void onComplete();

    void onItemsChanged(List list);
}
