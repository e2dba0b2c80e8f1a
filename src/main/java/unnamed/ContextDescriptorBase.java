package unnamed;

import android.content.Context;

// Base of a weight scale model whose name its subclass describes; the model's GATT protocol is not in the checkout, so it connects and queues no steps.
public abstract class ContextDescriptorBase extends GattClientBase {
    public ContextDescriptorBase(Context context, BandCallback callback) {
        super(context, callback);
    }

    /** The scale model's name. */
    public abstract String describe();

    @Override
    public final String getDeviceName() {
        return describe();
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void startSync() {
    }

    @Override
    public final void createCallback() {
    }
}
