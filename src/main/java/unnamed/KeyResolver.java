package unnamed;

/**
 * Resolves the string and qualified class-name indexes that serialized metadata refers to.
 */
public interface KeyResolver {
    String getString(int index);

    String getQualifiedClassName(int index);

    boolean isLocalClassName(int index);
}
