/*
 * Declares the Binder interface of a custom tabs service, together with the descriptor string used
 * to identify it across processes.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CustomTabsServiceBinder extends IInterface {
    /**
     * Built at class initialisation by replacing each '$' with '.', which gives
     * android.support.customtabs.ICustomTabsService.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    /**
     * Methods that take a callback, and ping, declare RemoteException, while the plain status
     * queries do not.
     */
    boolean updateVisuals(CustomTabsCallbackInterface callback, Bundle bundle) throws RemoteException;
    boolean isReady();
    boolean registerCallback(CustomTabsCallbackInterface callback) throws RemoteException;
    boolean isAvailable();
    boolean isSupported();
    boolean isEnabled();
    boolean isActive();
    boolean isConnected();
    boolean mayLaunchUrl(CustomTabsCallbackInterface callback, Uri uri) throws RemoteException;
    int postMessage(CustomTabsCallbackInterface callback, String str, Bundle bundle) throws RemoteException;
    Bundle getExtraCommandResult();
    boolean ping() throws RemoteException;
    boolean validateRelationship(CustomTabsCallbackInterface callback, Uri uri, Bundle bundle) throws RemoteException;
}
