/*
 * Abstract callback that receives one float through accept; subclasses decide what to do with it.
 */
package unnamed;

public abstract class FloatCallback {
    public abstract void accept(float arg);
}
