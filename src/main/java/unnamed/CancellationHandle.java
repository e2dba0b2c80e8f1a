/*
 * Pairs an Android CancellationSignal with a fixed cancelable flag and a volatile cancelled flag
 * that starts out true.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationHandle {
   public final CancellationSignal signal = new CancellationSignal();
   public final boolean cancelable;
   public volatile boolean cancelled = true;

   public CancellationHandle(boolean canCancel) {
      this.cancelable = canCancel;
   }
}
