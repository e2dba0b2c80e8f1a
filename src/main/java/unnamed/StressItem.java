/*
 * Reports the fixed id 19 through the getId contract of BaseIdProvider.
 */
package unnamed;

public class StressItem extends BaseIdProvider {
    @Override
    public final int getId() {
        return 19;
    }
}
