/*
 * Base for items that report an integer type; toString is final and gives the runtime class's
 * simple name.
 */
package unnamed;

public abstract class TypedItem {

    public abstract int getType();

    @Override
    public final String toString() {
        return this.getClass().getSimpleName();
    }
}
