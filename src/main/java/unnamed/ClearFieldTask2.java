/*
 * A Runnable that, when run, sets the owning BLEManager's retryTask field to null.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

public final class ClearFieldTask2 implements Runnable {
  public final BLEManager owner;
  
  public ClearFieldTask2(BLEManager owner) {
    this.owner = owner;
  }
  
  @Override
  public final void run() {
    owner.retryTask = null;
  }
}
