package unnamed;

/**
 * Where a declaration comes from; NONE when it has no source.
 */
public interface Origin {
    Origin NONE = new NoSourceFile();
}
