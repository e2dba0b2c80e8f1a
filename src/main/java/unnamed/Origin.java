package unnamed;

/**
 * Where a declaration comes from; NONE when it has no source.
 */
public interface Origin extends DeclarationSource, DisplayOptions {
    Origin NONE = new NoSourceFile();
}
