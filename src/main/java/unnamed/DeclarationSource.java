package unnamed;

/**
 * Where a declaration comes from: the class file, source element or member it was read from.
 */
public interface DeclarationSource {
}
