package unnamed;

public class ItemType extends BaseIdProvider {
   @Override
   public final int getTypeId() {
      return 6;
   }
}
