/*
 * Abstract callback that receives one untyped result through handle; subclasses decide what to do
 * with it.
 */
package unnamed;

public abstract class ResultHandler {
    public abstract void handle(Object obj);
}
