package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

// The companion service that NotificationSender binds (its package and class are hidden strings) and hands notification records to; plain: only the call its callers make is declared.
public interface DataItemService extends IInterface {

    /** Hands one record (a notification request or a call end) to the companion. */
    void putDataItem(UriRecord record) throws RemoteException;
}
