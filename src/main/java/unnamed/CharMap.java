package unnamed;

/**
 * A table of character replacements for the band's text. Its callers only hold the shared one
 * (CharMapRegistry.shared); no member of it is called yet.
 */
public final class CharMap {
}
