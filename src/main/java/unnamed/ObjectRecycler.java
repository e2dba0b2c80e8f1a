/*
 * Subclasses supply createInstance; by default every instance may be recycled and recycling does
 * nothing.
 */
package unnamed;

public abstract class ObjectRecycler {

    public abstract Object createInstance();

    public boolean canRecycle(Object instance) {
        return true;
    }

    public void onRecycle(Object instance) {
    }
}
