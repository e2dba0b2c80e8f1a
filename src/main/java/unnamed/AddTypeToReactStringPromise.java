package unnamed;

/**
 * An entry with a label that may be skipped; EmptyResult is the one subclass.
 */
public abstract class AddTypeToReactStringPromise {
    public abstract String getLabel();

    public abstract boolean isSkipped();
}
