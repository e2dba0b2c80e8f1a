/*
 * Returns the fixed id 2 from getId.
 */
package unnamed;

public class ItemViewTypeTwo extends BaseIdProvider  {
    @Override
    public final int getId() {
        return 2;
    }
}
