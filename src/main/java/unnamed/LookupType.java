package unnamed;

/**
 * A type whose members a scope lists (SourceWrapper.Factory chains the scopes of the types of an
 * intersection): getSource gives its member scope.
 */
public interface LookupType {
    KeyedDataSource getSource();
}
