/*
 * Reports the fixed id 44 through getId for the base class.
 */
package unnamed;

public class BloodPressureGlucoseItem extends BaseIdProvider {
    @Override
    public final int getId() {
        return 44;
    }
}
