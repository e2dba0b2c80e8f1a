/*
 * DeviceSupport subclass fixed to the byte code -25, whose display name comes from
 * CallbackStub(29).
 */
package unnamed;

import android.content.Context;

public class ContextNamedStore extends DeviceSupport {

    public ContextNamedStore(Context context, BandCallback callback) {
        super(context, (byte) -25, callback);
    }

    @Override
    public final String getName() {
        return new CallbackStub(29).toString();
    }
}
