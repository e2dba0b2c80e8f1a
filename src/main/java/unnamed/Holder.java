/*
 * Holds one shared Sentinel instance, created with a null constructor marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Holder {
  
  public static final Sentinel HELPER = new Sentinel(null);
  
  public static final class Sentinel {
    public Sentinel(DefaultConstructorMarker marker) {}
  }
}
