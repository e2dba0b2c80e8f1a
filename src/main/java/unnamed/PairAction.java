/*
 * Abstract callback taking two untyped arguments; subclasses define what accept does.
 */
package unnamed;

public abstract class PairAction {
    public abstract void accept(Object first, Object second);
}
