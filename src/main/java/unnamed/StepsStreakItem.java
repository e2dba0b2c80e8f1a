/*
 * Supplies the fixed id 22 through its BaseIdProvider.getId override.
 */
package unnamed;

public class StepsStreakItem extends BaseIdProvider {
    @Override
    public final int getId() {
        return 22;
    }
}
