package unnamed;

// Where a default nullability qualifier applies; its callers only hold collections of them, so it names no kinds.
public interface TypeQualifier {
}
