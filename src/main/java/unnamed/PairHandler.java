package unnamed;

/**
 * Two-argument operation pair; subclasses define both apply and revert for the same arguments.
 */
public abstract class PairHandler {
    public abstract void apply(Object obj, Object obj2);

    public abstract void revert(Object obj, Object obj2);
}
