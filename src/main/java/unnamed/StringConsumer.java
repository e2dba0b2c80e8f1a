/*
 * Callback that takes one string value, and subclasses decide how to use it.
 */
package unnamed;

public abstract class StringConsumer {
    public abstract void accept(String value);
}
