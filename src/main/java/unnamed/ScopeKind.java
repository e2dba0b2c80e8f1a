package unnamed;

/**
 * Why a type has a scope with no real members: the captured type of a type-argument projection
 * is only used while its constraints are worked out.
 */
public enum ScopeKind {
    CAPTURED_TYPE_SCOPE,
    /** The scope of a type that could not be resolved (ErrorFactory.create). */
    ERROR_TYPE_SCOPE,
    /** The member scope of the error class (ErrorClassDescriptor). */
    SCOPE_FOR_ERROR_CLASS
}
