package unnamed;

// An item whose listener DeferredActionTask kind 6 tells that it is ready; nothing creates that kind, so it only holds the listener.
public final class CallbackItem {
    public final Listener listener;

    public CallbackItem(Listener listener) {
        this.listener = listener;
    }

    /** Told when the item is ready. */
    public interface Listener {
        void onItemReady(CallbackItem item);
    }
}
