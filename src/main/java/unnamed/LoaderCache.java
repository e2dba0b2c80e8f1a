package unnamed;

// The model registry's cache that ListRegistry creates (not ObjectCache, the static map of another first-commit class); nothing reads it, so it holds only its kind.
public final class LoaderCache {
    public final int kind;

    public LoaderCache(int kind) {
        this.kind = kind;
    }
}
