/*
 * Returns whatever IBinder was last stored in the public binder field.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements CustomTabsCallbackInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
