/*
 * Reports the fixed id 1 through its final override of BaseIdProvider's getId.
 */
package unnamed;

public class SleepItem extends BaseIdProvider {
    @Override
    public final int getId() {
        return 1;
    }
}
