/*
 * Abstract source of a single integer count for subclasses.
 */
package unnamed;

public abstract class CountProvider {
    public abstract int getCount();
}
