package unnamed;

/**
 * A type as the nullability and type-enhancement code handles it, whatever its kind; KotlinType
 * is one.
 */
public interface DataSourceBase {
}
