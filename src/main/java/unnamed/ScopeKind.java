package unnamed;

/**
 * Why a type has a scope with no real members: the captured type of a type-argument projection
 * is only used while its constraints are worked out.
 */
public enum ScopeKind {
    CAPTURED_TYPE_SCOPE
}
