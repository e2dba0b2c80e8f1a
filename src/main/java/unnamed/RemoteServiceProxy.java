package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy implements ServiceInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
