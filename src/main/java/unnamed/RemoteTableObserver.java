/*
 * Forwards the names of invalidated tables to the owner's remote callback, but not once the owner
 * is closed or while no callback is set.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Set;

public final class RemoteTableObserver extends SuspendAction.Observer {
   public final ServiceHolder owner;

   public RemoteTableObserver(ServiceHolder owner, String[] tables) {
      super(tables);
      this.owner = owner;
   }

   @Override
   public final void onTablesInvalidated(Set tables) {
      if (!this.owner.closed.get()) {
         try {
            ServiceInterface callback = this.owner.serviceRef;
            if (callback != null) {
               // RemoteException is dropped, so a failing remote end does not reach the observer's
               // caller.
               callback.notifyStrings(this.owner.result, (String[]) tables.toArray(new String[0]));
            }
         } catch (RemoteException e) {
         }

      }
   }
}
