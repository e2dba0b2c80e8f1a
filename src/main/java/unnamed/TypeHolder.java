package unnamed;

/**
 * A classifier with a name, its type constructor and its scope (SwitchLambda kind 3 compares the
 * name; LazyTypeFactory builds types from the other two), in the same form as ActivitySession
 * declares them. Written by G1 at the 18:50 cut-off for the cycle; its owner may extend it.
 */
public interface TypeHolder {
    Name getName();

    Object getTypeConstructor();

    KeyedDataSource getDataSource();
}
