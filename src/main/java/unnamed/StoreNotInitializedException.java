/*
 * An unchecked exception with no constructors or fields of its own, so it carries no message.
 */
package unnamed;

public class StoreNotInitializedException extends RuntimeException {
}
