package unnamed;

import android.os.IBinder;

/**
 * Proxy for a remote custom-tabs callback: wraps the remote binder.
 */
public final class bp2 implements ep2 {
    public IBinder f;

    @Override
    public final IBinder asBinder() {
        return this.f;
    }
}
