package unnamed;

/**
 * Finds classes for reflection through a class loader. Callers hold a finder under this type and
 * use the implementation they were given (ClassLoaderClassFinder for Kotlin classes,
 * ClassLoaderFinder for Java classes).
 */
public interface ClassFinder {
}
