package unnamed;

/**
 * An error scope whose lookups throw; unlike other error scopes it may stand under a
 * SimpleTypeImpl.
 */
public interface PermittedErrorType extends ErrorTypeMarker {
}
