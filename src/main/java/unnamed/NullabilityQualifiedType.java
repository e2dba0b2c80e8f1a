package unnamed;

/**
 * Marks a type that carries a nullability qualifier; ExcludeFilter drops such types. Callers test only the type.
 */
public interface NullabilityQualifiedType {
}
