/*
 * Holds one TipConfig, created with the holder and never reassigned.
 */
package unnamed;

public class StoreHolder {
   public final TipConfig store = new TipConfig();
}
