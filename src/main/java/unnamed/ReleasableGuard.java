package unnamed;

// A guard that ActionRunnable3 kind 26 releases once its payload has run, even when the payload
// throws; nothing creates that kind, so no guard is written beyond its release.
public interface ReleasableGuard {
    void release();
}
