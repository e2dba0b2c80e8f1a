/*
 * Supplies the fixed identifier 5 through its getId override.
 */
package unnamed;

public class FiveValueProvider extends BaseIdProvider {
    @Override
    public final int getId() {
        return 5;
    }
}
