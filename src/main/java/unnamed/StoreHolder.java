package unnamed;

public class StoreHolder {
   public final StoreImpl store = new StoreImpl();
}
