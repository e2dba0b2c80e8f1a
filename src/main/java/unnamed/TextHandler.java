/*
 * Abstract callback that subclasses implement to receive a single text value.
 */
package unnamed;

public abstract class TextHandler {
    public abstract void handleText(String state);
}
