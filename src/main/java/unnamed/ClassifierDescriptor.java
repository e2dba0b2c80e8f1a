package unnamed;

/**
 * A declaration that names a type: a class or a type parameter. Callers only hold classifiers and
 * test which kind they are.
 */
public interface ClassifierDescriptor {
}
