/*
 * BaseIdProvider whose getId always returns the fixed value 29.
 */
package unnamed;

public class DefaultIdProvider extends BaseIdProvider {
    @Override
    public final int getId() {
        return 29;
    }
}
