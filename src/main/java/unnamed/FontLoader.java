package unnamed;

/**
 * Configuration of an emoji font load: holds the loader that fetches the font's metadata and
 * reports it to a callback.
 */
public abstract class FontLoader {
    public final ResultCallback2 loader;

    public FontLoader(ResultCallback2 loader) {
        // A null loader fails here rather than when the font is loaded.
        loader.getClass();
        this.loader = loader;
    }
}
