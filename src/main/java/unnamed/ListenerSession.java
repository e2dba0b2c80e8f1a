/*
 * ScanController subclass that also keeps the scan listener in its own field. It gives the
 * superclass a new Handler, which binds to the constructing thread's Looper, so it must be built
 * on a thread that has one.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class ListenerSession extends ScanController {

  public final ScanListener listener;

  public ListenerSession(boolean flag, boolean otherFlag, ArrayList arrayList,
      ParcelableWeatherSettings settings, ScanListener listener) {
    super(flag, otherFlag, arrayList, settings, listener, new Handler());
    this.listener = listener;
  }
}
