/*
 * BaseIdProvider subclass whose getId always returns the fixed value 101.
 */
package unnamed;

public class TypeCodeProvider extends BaseIdProvider {
    @Override
    public final int getId() {
        return 101;
    }
}
