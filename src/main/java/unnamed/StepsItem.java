/*
 * Supplies the fixed id 0 through its BaseIdProvider.getId override.
 */
package unnamed;

public class StepsItem extends BaseIdProvider {
    @Override
    public final int getId() {
        return 0;
    }
}
