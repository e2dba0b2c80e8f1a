/*
 * Item whose identifier, returned by getId, is always 25.
 */
package unnamed;

public class WeeklyStatsItem extends BaseIdProvider {
    @Override
    public final int getId() {
        return 25;
    }
}
