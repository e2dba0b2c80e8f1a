package unnamed;

/**
 * Gives, for a type, the value whose text labels it (IntersectionType.formatTypes sorts and joins
 * the types by that text).
 */
public interface TypeLabelFunction extends Function1 {
}
