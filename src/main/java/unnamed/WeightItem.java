/*
 * Item whose identifier, returned by getId, is always 4.
 */
package unnamed;

public class WeightItem extends BaseIdProvider {
    @Override
    public final int getId() {
        return 4;
    }
}
