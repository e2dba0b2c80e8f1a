package unnamed;

/**
 * A kind of member that a lookup's filter (Comparator2.excludedKinds) leaves out: a scope that
 * finds EXCLUDED there collects no functions or variables.
 */
public enum ExcludedKind {
    EXCLUDED
}
