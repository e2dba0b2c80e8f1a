/*
 * Supplies the fixed identifier 6 through the getId override of BaseIdProvider.
 */
package unnamed;

public class ItemType extends BaseIdProvider {
   @Override
   public final int getId() {
      return 6;
   }
}
