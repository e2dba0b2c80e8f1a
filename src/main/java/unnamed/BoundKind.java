/*
 * Enumerates three bound kinds: for subtyping, for incorporation, from expression.
 */
package unnamed;

public enum BoundKind {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION;

}
