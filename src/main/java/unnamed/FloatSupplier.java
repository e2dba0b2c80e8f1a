/*
 * Abstract base whose subclasses supply one float on demand through getValue.
 */
package unnamed;

public abstract class FloatSupplier {
  public abstract float getValue();
}
