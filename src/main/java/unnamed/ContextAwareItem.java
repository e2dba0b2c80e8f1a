package unnamed;

import android.content.Context;

// An item that keeps the context it was made in, for DeferredActionTask kind 4 (which sets a flag through it); nothing creates that kind, so it only holds the context.
public final class ContextAwareItem {
    public final Context context;

    public ContextAwareItem(Context context) {
        this.context = context;
    }
}
