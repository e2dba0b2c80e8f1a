/*
 * Abstract yes-or-no test that subclasses implement for any object.
 */
package unnamed;

public abstract class NotificationFilter {

    /**
     * Returns true when the subclass accepts obj; null handling is up to each subclass.
     */
    public abstract boolean accept(Object obj);
}
