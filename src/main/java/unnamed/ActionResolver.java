/*
 * Abstract contract with two members: accepts tests an ObjectPool2, and resolveActions returns a
 * Continuation2 array for one.
 */
package unnamed;

public abstract class ActionResolver {
    public abstract boolean accepts(ObjectPool2 objectPool);

    public abstract Continuation2[] resolveActions(ObjectPool2 objectPool);
}
