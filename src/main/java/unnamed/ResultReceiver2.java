/*
 * Parcelable result callback that works inside one process or across processes. A receiver built
 * with a Handler is local: send either posts delivery to that handler or calls onReceiveResult
 * directly. Writing a local receiver to a Parcel attaches a binder callback, which is created once
 * and kept in remote. The copy read back from the Parcel holds only that remote interface, so its
 * send forwards the result over binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

public class ResultReceiver2 implements Parcelable {

    public static final Parcelable.Creator<ResultReceiver2> CREATOR = new ParcelCreator3(8);

    public final Handler handler;
    /**
     * True only for the Handler constructor; the Parcel constructor sets it to false, which makes
     * send go through remote.
     */
    public final boolean local;
    /**
     * On a local receiver this is created lazily by writeToParcel; on an unparcelled one it comes
     * from the binder and is null if the parcel held no binder.
     */
    public IResultReceiver remote;

    public ResultReceiver2(Parcel parcel) {
        this.local = false;
        this.handler = null;
        IBinder binder = parcel.readStrongBinder();
        IResultReceiver result;
        if (binder == null) {
            result = null;
        } else {
            IInterface iInterface =
                    binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
            // A binder from the same process returns its local interface directly; otherwise a
            // proxy is wrapped around the binder.
            if (iInterface != null && iInterface instanceof IResultReceiver) {
                result = (IResultReceiver) iInterface;
            } else {
                result = IResultReceiver.Stub.asInterface(binder);
            }
        }
        this.remote = result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Override point for results; the base implementation ignores them.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public final void send(int resultCode, Bundle resultData) {
        if (this.local) {
            Handler localHandler = this.handler;
            if (localHandler != null) {
                // With a handler, delivery happens later on that handler's thread; without one, it
                // happens on the caller's thread before send returns.
                localHandler.post(new TaskRunnable8(this, resultCode, resultData, 16));
            } else {
                onReceiveResult(resultCode, resultData);
            }
        } else {
            IResultReceiver callback = this.remote;
            if (callback != null) {
                try {
                    // A RemoteException is caught here, so the result is dropped and send still
                    // returns normally.
                    callback.send(resultCode, resultData);
                } catch (RemoteException e) {
                }
            }
        }

    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Synchronized so that concurrent writes create at most one ResultReceiverCallback and all
        // write the same binder.
        synchronized (this) {
            IResultReceiver callback = this.remote;
            if (callback == null) {
                callback = new ResultReceiverCallback(this);
                this.remote = callback;
            }
            parcel.writeStrongBinder(callback.asBinder());
        }
    }

    public ResultReceiver2(Handler handler) {
        this.local = true;
        this.handler = handler;
    }
}
